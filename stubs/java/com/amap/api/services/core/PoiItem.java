// Stand-in for the AMap search SDK's PoiItem (com.amap.api.services.core): a named place near a point.
package com.amap.api.services.core;

public class PoiItem {

    private final String title;

    public PoiItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
