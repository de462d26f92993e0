/*
 * Stores one geo-fence row as a Serializable bean with private fields and plain getters and
 * setters. Every field is a primitive, a Long or a String, so Java serialization can write the
 * whole object.
 */
package com.raldatec.xw.DB.entity;

import java.io.Serializable;

/**
 * A device's geo-fence: a circle of radius metres; mark is "name##address"; status 0 removed,
 * 1 on, 2 off.
 */
public class ElectricFenceEntity implements Serializable {
    /**
     * Nullable Long row key, distinct from the int fenceId.
     */
    private Long id;
    private int fenceId;
    private int deviceId;
    private double lat;
    private double lng;
    /**
     * Whole metres, so a 1.5 km fence is stored as 1500.
     */
    private int radius;
    private String mark = "";
    private int status;
    private int updated;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getFenceId() {
        return fenceId;
    }

    public void setFenceId(int fenceId) {
        this.fenceId = fenceId;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getRadius() {
        return radius;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public String getMark() {
        return mark;
    }

    /**
     * The setter neither splits nor checks the "name##address" form, so a mark without "##" is
     * stored as given.
     */
    public void setMark(String mark) {
        this.mark = mark;
    }

    /**
     * A plain int; nothing here rejects values outside 0, 1 and 2.
     */
    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getUpdated() {
        return updated;
    }

    public void setUpdated(int updated) {
        this.updated = updated;
    }
}
