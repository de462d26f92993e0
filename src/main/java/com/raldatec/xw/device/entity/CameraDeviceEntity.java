/*
 * Camera view of a stored device record. It copies the common fields from a DeviceEntity and keeps
 * three alarm settings as a JSON object inside the inherited diff string. parseFromDB builds one
 * from a database row and overlays any alarm keys found in diff. setContent writes the current
 * values back into diff, so diff matches the fields only after that call.
 */
package com.raldatec.xw.device.entity;

import com.raldatec.xw.DB.entity.DeviceEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraDeviceEntity extends DeviceEntity {
    /**
     * The defaults 1, 2 and 3 stay in place whenever parseFromDB finds the key absent or set to
     * JSON null.
     */
    private int alrm_off=1;
    private int alrm_move=2;
    private int alrm_battery=3;
    public CameraDeviceEntity(){}
    /**
     * The diff copied here is the raw database text; it is replaced only when setContent runs.
     */
    public CameraDeviceEntity(DeviceEntity deviceEntity){
        this.id=deviceEntity.getId();
        this.device_id=deviceEntity.getDeviceId();
        this.master_id=deviceEntity.getMasterId();
        this.devType=deviceEntity.getDevType();
        this.mobile=deviceEntity.getMobile();
        this.alr_battery=deviceEntity.getAlrBattery();
        this.alr_poweroff=deviceEntity.getAlrPoweroff();
        this.alr_call=deviceEntity.getAlrCall();
        this.mode=deviceEntity.getMode();
        this.bell_mode=deviceEntity.getBellMode();
        this.updated=deviceEntity.getUpdated();
        this.family_group_id=deviceEntity.getFamilyGroupId();
        this.diff=deviceEntity.getDiff();
    }

    public int getAlrm_off() {
        return alrm_off;
    }

    public void setAlrm_off(int alrm_off) {
        this.alrm_off = alrm_off;
    }

    public int getAlrm_move() {
        return alrm_move;
    }

    public void setAlrm_move(int alrm_move) {
        this.alrm_move = alrm_move;
    }

    public int getAlrm_battery() {
        return alrm_battery;
    }

    public void setAlrm_battery(int alrm_battery) {
        this.alrm_battery = alrm_battery;
    }
    /**
     * Keys are read in order and one JSONException aborts the rest. For example, "alrm_move":"x"
     * makes getInt throw, so alrm_battery keeps its default 3 even if present. An unparsable diff
     * returns the copied fields with all three defaults.
     */
    public static CameraDeviceEntity parseFromDB(DeviceEntity dbInfo){
        CameraDeviceEntity cameraDeviceEntity=new CameraDeviceEntity(dbInfo);
        String diff=dbInfo.getDiff();
        try {
            JSONObject json = new JSONObject(diff);
            if(!json.isNull("alrm_off")){
                cameraDeviceEntity.setAlrm_off(json.getInt("alrm_off"));
            }
            if(!json.isNull("alrm_move")){
                cameraDeviceEntity.setAlrm_move(json.getInt("alrm_move"));
            }
            if(!json.isNull("alrm_battery")){
                cameraDeviceEntity.setAlrm_battery(json.getInt("alrm_battery"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return cameraDeviceEntity;

    }

    /**
     * All three keys are written every time, so with defaults diff holds alrm_off 1, alrm_move 2
     * and alrm_battery 3. If a put throws, diff keeps its previous text.
     */
    public void setContent(){
        JSONObject json = new JSONObject();
        try {

            json.put("alrm_off",this.alrm_off);
            json.put("alrm_move",this.alrm_move);
            json.put("alrm_battery",this.alrm_battery);
            this.diff=json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
