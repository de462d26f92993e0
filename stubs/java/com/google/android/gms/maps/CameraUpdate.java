// Stand-in for Google Play services' CameraUpdate (com.google.android.gms.maps): a change of camera
// target and zoom.
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdate {

    private final LatLng target;   // null keeps the current target
    private final float zoom;      // NaN keeps the current zoom
    private final float zoomBy;

    CameraUpdate(LatLng target, float zoom, float zoomBy) {
        this.target = target;
        this.zoom = zoom;
        this.zoomBy = zoomBy;
    }

    LatLng target(LatLng current) {
        return target != null ? target : current;
    }

    float zoom(float current) {
        float z = Float.isNaN(zoom) ? current + zoomBy : zoom;
        return Math.max(2f, Math.min(21f, z));
    }
}
