/*
 * Doorbell view of a device record, holding thirteen display, sensor and storage settings kept as
 * a JSON object in the inherited diff string. parseFromDB copies id, device and master ids, type,
 * update time, family group and diff from a database row, then fills each setting whose key is
 * present and non-null. setContent serialises the settings back into diff. JSON keys are
 * snake_case while the fields are camelCase, so a key renamed in one method must be renamed in the
 * other or the round trip silently drops that value.
 */
package com.raldatec.xw.device.entity;

import com.raldatec.xw.DB.entity.DeviceEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class DoorBellDeviceEntity extends DeviceEntity {

    /**
     * When their keys are missing, the int settings stay at 0 and the three strings stay null.
     */
    private int devLanguage;
    private int devLight;
    private int textSize;
    private int sound;
    private int lightTime;
    private int tiggerTime;
    private int tiggerRange;
    private int autoTime;
    private int dateShow;
    private String memorySpace;
    private String usedSpace;
    private String guardTime;
    private int removealarm;
    public DoorBellDeviceEntity(){}
    /**
     * Private, so entities built from a database row come only through parseFromDB. Mobile, alarm,
     * mode and bell fields are not copied here.
     */
    private DoorBellDeviceEntity(DeviceEntity deviceEntity){
        this.id=deviceEntity.getId();
        this.device_id=deviceEntity.getDeviceId();
        this.master_id=deviceEntity.getMasterId();
        this.devType=deviceEntity.getDevType();
        this.updated=deviceEntity.getUpdated();
        this.family_group_id=deviceEntity.getFamilyGroupId();
        this.diff=deviceEntity.getDiff();
    }

    /**
     * Keys are read in a fixed order, and the first JSONException skips every later key. For
     * example, "text_size":"big" makes getInt throw, so sound through remove_alarm keep their
     * defaults even if the JSON holds them.
     */
    public static DoorBellDeviceEntity parseFromDB(DeviceEntity dbInfo){
        DoorBellDeviceEntity entity=new DoorBellDeviceEntity(dbInfo);
        String diff=dbInfo.getDiff();
        try {
            JSONObject json = new JSONObject(diff);
            if(!json.isNull("dev_language")){
                entity.setDevLanguage(json.getInt("dev_language"));
            }
            if(!json.isNull("dev_light")){
                entity.setDevLight(json.getInt("dev_light"));
            }
            if(!json.isNull("text_size")){
                entity.setTextSize(json.getInt("text_size"));
            }
            if(!json.isNull("sound")){
                entity.setSound(json.getInt("sound"));
            }
            if(!json.isNull("light_time")){
                entity.setLightTime(json.getInt("light_time"));
            }

            // The key is spelled exactly as setContent writes it, so the saved value is found
            // again on load.
            if(!json.isNull("tigger_time")){
                entity.setTiggerTime(json.getInt("tigger_time"));
            }
            if(!json.isNull("tigger_range")){
                entity.setTiggerRange(json.getInt("tigger_range"));
            }

            if(!json.isNull("auto_time")){
                entity.setAutoTime(json.getInt("auto_time"));
            }
            if(!json.isNull("date_show")){
                entity.setDateShow(json.getInt("date_show"));
            }

            // These three values are kept as text and are never parsed into numbers.
            if(!json.isNull("memory_space")){
                entity.setMemorySpace(json.getString("memory_space"));
            }
            if(!json.isNull("used_space")){
                entity.setUsedSpace(json.getString("used_space"));
            }
            if(!json.isNull("guard_time")){
                entity.setGuardTime(json.getString("guard_time"));
            }
            // The JSON key has an underscore while the field and its setter do not.
            if(!json.isNull("remove_alarm")){
                entity.setRemovealarm(json.getInt("remove_alarm"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entity;

    }

    /**
     * Every setting is written, but org.json drops a key whose value is null. A null memorySpace
     * is therefore left out of diff, and parseFromDB then leaves it null again, which keeps the
     * round trip consistent.
     */
    public void setContent(){
        JSONObject json = new JSONObject();
        try {

            json.put("dev_language",this.devLanguage);
            json.put("dev_light",this.devLight);
            json.put("text_size",this.textSize);
            json.put("sound",this.sound);
            json.put("light_time",this.lightTime);
            json.put("tigger_time",this.tiggerTime);
            json.put("tigger_range",this.tiggerRange);
            json.put("auto_time",this.autoTime);
            json.put("date_show",this.dateShow);
            json.put("memory_space",this.memorySpace);
            json.put("used_space",this.usedSpace);
            json.put("guard_time",this.guardTime);
            json.put("remove_alarm",this.removealarm);

            // diff is overwritten only after every put has succeeded, so a failure leaves the
            // previous diff in place.
            this.diff=json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The setters do no range checks; parseFromDB stores whatever int the JSON carries.
     */
    public void setDevLanguage(int devLanguage) {
        this.devLanguage = devLanguage;
    }

    public void setDevLight(int devLight) {
        this.devLight = devLight;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setSound(int sound) {
        this.sound = sound;
    }

    public void setLightTime(int lightTime) {
        this.lightTime = lightTime;
    }

    public void setTiggerTime(int tiggerTime) {
        this.tiggerTime = tiggerTime;
    }

    public void setTiggerRange(int tiggerRange) {
        this.tiggerRange = tiggerRange;
    }

    public void setAutoTime(int autoTime) {
        this.autoTime = autoTime;
    }

    public void setDateShow(int dateShow) {
        this.dateShow = dateShow;
    }

    public void setMemorySpace(String memorySpace) {
        this.memorySpace = memorySpace;
    }

    public void setUsedSpace(String usedSpace) {
        this.usedSpace = usedSpace;
    }

    public void setGuardTime(String guardTime) {
        this.guardTime = guardTime;
    }

    public void setRemovealarm(int removealarm) {
        this.removealarm = removealarm;
    }

    /**
     * The getters return the last value set, or the defaults of 0 and null for anything
     * parseFromDB did not find.
     */
    public int getDevLanguage() {
        return devLanguage;
    }

    public int getDevLight() {
        return devLight;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getSound() {
        return sound;
    }

    public int getLightTime() {
        return lightTime;
    }

    public int getTiggerTime() {
        return tiggerTime;
    }

    public int getTiggerRange() {
        return tiggerRange;
    }

    public int getAutoTime() {
        return autoTime;
    }

    public int getDateShow() {
        return dateShow;
    }

    public String getMemorySpace() {
        return memorySpace;
    }

    public String getUsedSpace() {
        return usedSpace;
    }

    public String getGuardTime() {
        return guardTime;
    }

    public int getRemovealarm() {
        return removealarm;
    }
}
