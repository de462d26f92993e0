package com.raldatec.xw.DB.entity;

/**
 * A user (peeId) who follows a device, with the relation the user was authorised under.
 */
public class FamilyConcernEntity {
    private Long id;
    private int deviceId;
    private int peeId;
    private String relation = "";

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getPeeId() {
        return peeId;
    }

    public void setPeeId(int peeId) {
        this.peeId = peeId;
    }

    public String getRelation() {
        return relation;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }
}
