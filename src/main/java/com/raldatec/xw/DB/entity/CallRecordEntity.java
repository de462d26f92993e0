/*
 * Holds one call-log row for a device as a plain bean, built through an all-fields constructor.
 * The id is a nullable Long; every other number is a primitive int, so it can never be null.
 */
package com.raldatec.xw.DB.entity;

/**
 * A call of a device (table CallRecordInfo). callType: 0 in, 1 in missed, 2 in refused, 3 out
 * connected, 4 out not connected; callTime in epoch seconds, callDuration in seconds.
 */
public class CallRecordEntity {
    private Long id;
    /**
     * The "" defaults never survive construction, because the only constructor assigns phone and
     * name from its arguments. Passing null there leaves them null.
     */
    private String phone = "";
    private String name = "";
    private int devId;
    private int callType;
    private int callDuration;
    /**
     * Epoch seconds held in an int. Widen to long before converting to milliseconds: 1000 seconds
     * gives 1000000 ms, and multiplying as an int can overflow.
     */
    private int callTime;

    /**
     * The only constructor, so every record starts from explicit values for all seven fields.
     */
    public CallRecordEntity(Long id, String phone, String name, int devId, int callType, int callDuration, int callTime) {
        this.id = id;
        this.phone = phone;
        this.name = name;
        this.devId = devId;
        this.callType = callType;
        this.callDuration = callDuration;
        this.callTime = callTime;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getDevId() {
        return devId;
    }

    public void setDevId(int devId) {
        this.devId = devId;
    }

    public int getCallType() {
        return callType;
    }

    public void setCallType(int callType) {
        this.callType = callType;
    }

    /**
     * The getter and setter are spelled with "Duaration", so callers must use getCallDuaration and
     * setCallDuaration to reach callDuration.
     */
    public int getCallDuaration() {
        return callDuration;
    }

    public void setCallDuaration(int callDuration) {
        this.callDuration = callDuration;
    }

    public int getCallTime() {
        return callTime;
    }

    public void setCallTime(int callTime) {
        this.callTime = callTime;
    }
}
