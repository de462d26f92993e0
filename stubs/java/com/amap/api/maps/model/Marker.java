// Stand-in for the AMap 3D map SDK's Marker (com.amap.api.maps.model): a marker on an AMap; its info
// window comes from the map's InfoWindowAdapter.
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

public final class Marker {

    private final AMap map;
    private final MarkerOptions options;
    private View infoWindow;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public int getPeriod() {
        return options.period;
    }

    public void showInfoWindow() {
        infoWindow = map.infoWindowFor(this);
    }

    public void hideInfoWindow() {
        infoWindow = null;
    }
}
