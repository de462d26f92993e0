/*
 * Electric-vehicle view of a device record whose only extra setting, a speed limit, lives as JSON
 * in the inherited diff string. parseFromDB copies the common fields from a database row and reads
 * the limit; setContent writes it back into diff.
 */
package com.raldatec.xw.device.entity;

import com.raldatec.xw.DB.entity.DeviceEntity;

import org.json.JSONException;
import org.json.JSONObject;

public class ElectrombileDeviceEntity extends DeviceEntity {
    /**
     * Stays 0 until it is set or parsed.
     */
    private int speed_limit;
    public ElectrombileDeviceEntity(){

    }
    /**
     * Private, so entities built from a database row come only through parseFromDB. Unlike the
     * doorbell copy, this also carries over mobile, alarm, mode and bell fields.
     */
    private ElectrombileDeviceEntity(DeviceEntity deviceEntity){
        this.id=deviceEntity.getId();
        this.device_id=deviceEntity.getDeviceId();
        this.master_id=deviceEntity.getMasterId();
        this.mobile=deviceEntity.getMobile();
        this.alr_battery=deviceEntity.getAlrBattery();
        this.mode=deviceEntity.getMode();
        this.updated=deviceEntity.getUpdated();
        this.devType=deviceEntity.getDevType();
        this.alr_poweroff=deviceEntity.getAlrPoweroff();
        this.alr_call=deviceEntity.getAlrCall();
        this.bell_mode=deviceEntity.getBellMode();
        this.family_group_id=deviceEntity.getFamilyGroupId();
        this.diff=deviceEntity.getDiff();

    }

    public void setSpeedLimit(int speedLimit){
        this.speed_limit=speedLimit;
    }
    public int getSpeedLimit(){
        return speed_limit;
    }

    /**
     * Unlike the other entities, this reads speed_limit without an isNull check. A missing, null
     * or non-numeric value throws, is caught, and leaves the limit at 0; so does a null diff.
     */
    public static ElectrombileDeviceEntity parseFromDB(DeviceEntity dbInfo){
        ElectrombileDeviceEntity entity=new ElectrombileDeviceEntity(dbInfo);
        String diff=dbInfo.getDiff();
        try {
            JSONObject json = new JSONObject(diff == null ? "{}" : diff);
            // getInt also accepts a numeric string and truncates decimals, so 25, "25" and 25.9
            // all give 25.
            entity.setSpeedLimit(json.getInt("speed_limit"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entity;

    }

    /**
     * diff becomes a one-key object, for example a limit of 25 gives {"speed_limit":25}. Any other
     * keys the old diff held are discarded.
     */
    public void setContent(){
        JSONObject json = new JSONObject();
        try {

            json.put("speed_limit",this.speed_limit);

            this.diff=json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
