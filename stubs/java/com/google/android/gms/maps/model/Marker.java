// Stand-in for Google Play services' Marker (com.google.android.gms.maps.model): a marker on a GoogleMap.
package com.google.android.gms.maps.model;

public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public String getSnippet() {
        return options.snippet;
    }
}
