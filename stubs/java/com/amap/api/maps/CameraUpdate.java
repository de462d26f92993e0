// Stand-in for the AMap 3D map SDK's CameraUpdate (com.amap.api.maps): a change of camera target and zoom.
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public class CameraUpdate {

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
        return Math.max(3f, Math.min(20f, z));
    }
}
