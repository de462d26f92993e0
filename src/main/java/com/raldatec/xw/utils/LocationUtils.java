package com.raldatec.xw.utils;

/**
 * A named point (latitude, longitude) for the route that PositionMapUtil hands to a map app.
 */
public class LocationUtils {
    private double latitude;
    private double longitude;
    private String name;

    public LocationUtils(double latitude, double longitude, String name) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.name = name;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getName() {
        return name;
    }
}
