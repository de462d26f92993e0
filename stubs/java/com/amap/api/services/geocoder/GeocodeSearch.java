// Stand-in for the AMap search SDK's GeocodeSearch (com.amap.api.services.geocoder). The maker's web
// service is out of reach: each reverse query is answered later, on the main looper, with success
// (1000) and an address made from the query's own coordinates; with no network, with AMap's network
// error (1804) and no result.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.Collections;
import java.util.Locale;

public class GeocodeSearch {

    public static final String AMAP = "autonavi";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
        this.context = context;
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        MAIN.post(() -> {
            if (listener == null) {
                return;
            }
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo network = cm == null ? null : cm.getActiveNetworkInfo();
            if (network == null || !network.isConnected()) {
                listener.onRegeocodeSearched(null, 1804);
                return;
            }
            LatLonPoint p = query.getPoint();
            String place = String.format(Locale.US, "%.5f, %.5f", p.getLatitude(), p.getLongitude());
            RegeocodeAddress address = new RegeocodeAddress("Near " + place,
                    Collections.singletonList(new PoiItem(place)));
            listener.onRegeocodeSearched(new RegeocodeResult(query, address), 1000);
        });
    }
}
