// Stand-in for the AMap 3D map SDK's UiSettings (com.amap.api.maps): the map's control switches.
package com.amap.api.maps;

public class UiSettings {

    private boolean zoomControlsEnabled = true;

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }
}
