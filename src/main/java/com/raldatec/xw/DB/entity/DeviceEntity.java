/*
 * Carries one device's settings and state in protected fields with public getters and setters, so
 * subclasses can read and assign the fields directly. The fields use snake_case while most
 * accessors use camelCase. The exceptions are new_version, old_version and update_info, whose
 * accessors keep the underscores. String fields start as "" and int fields start at 0, so a newly
 * built device reads as empty values rather than nulls.
 */
package com.raldatec.xw.DB.entity;

/**
 * A device card. diff holds the settings of the device type as JSON (see device/entity), read and
 * written by the subclasses there, which set these fields directly.
 */
public class DeviceEntity {
    /**
     * Nullable Long row key, separate from device_id.
     */
    protected Long id;
    /**
     * The device's number as an int, distinct from the Long id; nothing here ties the two
     * together.
     */
    protected int device_id;
    protected int master_id;
    protected int devType;
    protected String mobile = "";
    protected int alr_battery;
    protected int alr_poweroff;
    protected int alr_call;
    protected int mode;
    protected int bell_mode;
    protected int updated;
    protected int family_group_id;
    /**
     * The class never looks inside this string; it only stores the JSON text that subclasses
     * produce and parse.
     */
    protected String diff = "";
    protected int charge;
    protected int location_time;
    protected String new_version = "";
    protected String old_version = "";
    protected String update_info = "";

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getDeviceId() {
        return device_id;
    }

    public void setDeviceId(int device_id) {
        this.device_id = device_id;
    }

    public int getMasterId() {
        return master_id;
    }

    public void setMasterId(int master_id) {
        this.master_id = master_id;
    }

    public int getDevType() {
        return devType;
    }

    public void setDevType(int devType) {
        this.devType = devType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getAlrBattery() {
        return alr_battery;
    }

    public void setAlrBattery(int alr_battery) {
        this.alr_battery = alr_battery;
    }

    public int getAlrPoweroff() {
        return alr_poweroff;
    }

    public void setAlrPoweroff(int alr_poweroff) {
        this.alr_poweroff = alr_poweroff;
    }

    public int getAlrCall() {
        return alr_call;
    }

    public void setAlrCall(int alr_call) {
        this.alr_call = alr_call;
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getBellMode() {
        return bell_mode;
    }

    public void setBellMode(int bell_mode) {
        this.bell_mode = bell_mode;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }

    public int getFamilyGroupId() {
        return family_group_id;
    }

    public void setFamilyGroupId(int family_group_id) {
        this.family_group_id = family_group_id;
    }

    public String getDiff() {
        return diff;
    }

    /**
     * Accepts any text, including null, which replaces the "" default and makes getDiff return
     * null to whatever parses it.
     */
    public void setDiff(String diff) {
        this.diff = diff;
    }

    public int getCharge() {
        return charge;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public int getLocationTime() {
        return location_time;
    }

    public void setLocationTime(int location_time) {
        this.location_time = location_time;
    }

    /**
     * These three accessor pairs keep the field's underscore spelling, unlike the rest, so code
     * that matches properties by name must use getNew_version, getOld_version and getUpdate_info.
     */
    public String getNew_version() {
        return new_version;
    }

    public void setNew_version(String new_version) {
        this.new_version = new_version;
    }

    public String getOld_version() {
        return old_version;
    }

    public void setOld_version(String old_version) {
        this.old_version = old_version;
    }

    public String getUpdate_info() {
        return update_info;
    }

    public void setUpdate_info(String update_info) {
        this.update_info = update_info;
    }
}
