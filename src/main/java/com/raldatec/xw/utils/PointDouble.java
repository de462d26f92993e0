package com.raldatec.xw.utils;

/**
 * A point with x = longitude and y = latitude, in degrees.
 */
public class PointDouble {
    private final double x;
    private final double y;

    public PointDouble(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /** Inside the box around China where maps use the offset GCJ-02 grid. */
    public boolean isInChina() {
        return x >= 72.004 && x <= 137.8347 && y >= 0.8293 && y <= 55.8271;
    }
}
