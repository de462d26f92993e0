package com.raldatec.xw.utils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Moves GPS (WGS-84) points onto China's GCJ-02 map grid with the offset table of raw/axisoffset:
 * a header "minLng minLat step cols rows" and then, per latitude row, "dLng,dLat" pairs in 1e-5
 * degrees. Offsets between grid points are interpolated.
 */
public class ModifyOffset {
    private static ModifyOffset instance;
    private double minLng, minLat, step;
    private int cols, rows;
    private int[][] dLng, dLat;

    /** Reads the table on the first call and keeps it; closes the stream. */
    public static synchronized ModifyOffset getInstance(InputStream in) throws IOException {
        try {
            if (instance == null) {
                instance = new ModifyOffset(in);
            }
            return instance;
        } finally {
            in.close();
        }
    }

    private ModifyOffset(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line;
        int row = -1;
        while ((line = reader.readLine()) != null) {
            if (line.isEmpty() || line.startsWith("#")) {
                continue;
            }
            String[] parts = line.trim().split(" ");
            if (row < 0) {
                minLng = Double.parseDouble(parts[0]);
                minLat = Double.parseDouble(parts[1]);
                step = Double.parseDouble(parts[2]);
                cols = Integer.parseInt(parts[3]);
                rows = Integer.parseInt(parts[4]);
                dLng = new int[rows][cols];
                dLat = new int[rows][cols];
            } else {
                for (int c = 0; c < cols; c++) {
                    String[] pair = parts[c].split(",");
                    dLng[row][c] = Integer.parseInt(pair[0]);
                    dLat[row][c] = Integer.parseInt(pair[1]);
                }
            }
            row++;
        }
        if (row != rows) {
            throw new IOException("axisoffset: " + row + " of " + rows + " rows");
        }
    }

    /** The GCJ-02 point of a GPS point; a point outside the table stays as it is. */
    public PointDouble s2c(PointDouble pt) {
        double gx = (pt.getX() - minLng) / step;
        double gy = (pt.getY() - minLat) / step;
        if (gx < 0 || gy < 0 || gx > cols - 1 || gy > rows - 1) {
            return pt;
        }
        return new PointDouble(pt.getX() + interpolate(dLng, gx, gy) / 1e5,
                pt.getY() + interpolate(dLat, gx, gy) / 1e5);
    }

    private double interpolate(int[][] table, double gx, double gy) {
        int c = Math.min((int) gx, cols - 2);
        int r = Math.min((int) gy, rows - 2);
        double fx = gx - c, fy = gy - r;
        return (table[r][c] * (1 - fx) + table[r][c + 1] * fx) * (1 - fy)
                + (table[r + 1][c] * (1 - fx) + table[r + 1][c + 1] * fx) * fy;
    }
}
