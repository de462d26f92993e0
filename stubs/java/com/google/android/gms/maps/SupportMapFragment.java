// Stand-in for Google Play services' SupportMapFragment (com.google.android.gms.maps): a support
// Fragment with a plain view that hands its GoogleMap (kept in memory, nothing drawn) to callbacks.
package com.google.android.gms.maps;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SupportMapFragment extends Fragment {

    private GoogleMap map;

    public SupportMapFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(inflater.getContext());
    }

    /** Calls back on the main looper once the fragment is attached. */
    public void getMapAsync(final OnMapReadyCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (getContext() == null) {
                return;
            }
            if (map == null) {
                map = new GoogleMap(getContext());
            }
            callback.onMapReady(map);
        });
    }
}
