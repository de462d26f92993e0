/*
 * Shows one device's position as text and a marker. showTrack reads the coordinates from the
 * contact manager and the location time from the device card, then draws on whichever map object
 * is set. It runs when the service binds, when the Google map finishes loading, and on each
 * position event, because any of these may come first. Each call returns early until both the
 * service and a device entry exist.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.config.SysConstant;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.utils.CommonUtil;
import com.raldatec.xw.utils.Utils;

import de.greenrobot.event.EventBus;

/**
 * A watch's track: the last position the server reported for it ("key_peerid"), its time and how
 * it was located, on the AMap or, with "map_type" GOOGLE_MAP, the Google map. Opening it asks the
 * server for the position again.
 */
public class HistoryTrackActivity extends TTBaseActivity {
    private int peerId;
    private IMService imService;
    private AMap aMap;
    private GoogleMap googleMap;
    private TextView trackText;

    private final IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }
            showTrack();
            // The request follows the first draw, so the stored position shows while a new one is
            // awaited; a USER_INFO_UPDATE_POSTION_TOUCH event redraws.
            imService.getUserActionManager().onRepLocationReq(peerId, 0, 0);
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_history_track);
        peerId = getIntent().getIntExtra("key_peerid", 0);
        trackText = (TextView) findViewById(R.id.track_text);
        findViewById(R.id.back_layout).setOnClickListener(v -> finish());
        // Any map_type other than GOOGLE_MAP, a missing extra included, uses AMap.
        if (getIntent().getIntExtra(SysConstant.MAP_TYPE, SysConstant.AMAP_MAP) == SysConstant.GOOGLE_MAP) {
            SupportMapFragment fragment = new SupportMapFragment();
            // commitNow attaches the fragment immediately, before getMapAsync is called on it.
            getSupportFragmentManager().beginTransaction().add(R.id.track_map, fragment).commitNow();
            fragment.getMapAsync(map -> {
                // The Google map arrives later by callback. showTrack draws on it only from then
                // on, and still returns early if the service is not yet bound.
                googleMap = map;
                showTrack();
            });
        } else {
            MapView mapView = new MapView(this);
            ((FrameLayout) findViewById(R.id.track_map)).addView(mapView);
            mapView.onCreate(savedInstanceState);
            // aMap is set at once, so with AMap the first draw happens when the service binds.
            aMap = mapView.getMap();
        }
        EventBus.getDefault().register(this);
        imServiceConnector.connect(this);
    }

    @Override
    protected void onDestroy() {
        imServiceConnector.disconnect(this);
        super.onDestroy();
    }

    public void onEventMainThread(UserInfoEvent event) {
        if (event == UserInfoEvent.USER_INFO_UPDATE_POSTION_TOUCH) {
            showTrack();
        }
    }

    private void showTrack() {
        // An unbound service and an unknown device both mean there is nothing to show yet.
        UserEntity device = imService == null ? null : imService.getContactManager().findDeviceContact(peerId);
        if (device == null) {
            return;
        }
        double lat = device.getLatitude(), lng = device.getLongitude();
        // Exactly 0,0 counts as no fix; the text reports a failed location and no marker is drawn.
        if (lat == 0 && lng == 0) {
            trackText.setText(device.getMainName() + "\n" + getString(R.string.failed_to_locate));
            return;
        }
        DeviceEntity card = imService.getDeviceManager().findDeviceCard(peerId);
        // Without a device card the time is blank, and the rest of the line still shows.
        String time = card == null ? "" : Utils.timeStamp2DateTime("" + card.getLocationTime());
        trackText.setText(getString(R.string.track_point, device.getMainName(), time,
                CommonUtil.getLocationTypeStr(device.getLocationType()), lat, lng));
        // Only one of the two maps is ever set, chosen in onCreate.
        if (aMap != null) {
            // Clearing first leaves a single marker per redraw, and the camera centres on it at
            // zoom 15.
            aMap.clear();
            com.amap.api.maps.model.LatLng point = new com.amap.api.maps.model.LatLng(lat, lng);
            aMap.addMarker(new com.amap.api.maps.model.MarkerOptions().position(point));
            aMap.moveCamera(com.amap.api.maps.CameraUpdateFactory.newLatLngZoom(point, 15));
        } else if (googleMap != null) {
            googleMap.clear();
            com.google.android.gms.maps.model.LatLng point = new com.google.android.gms.maps.model.LatLng(lat, lng);
            googleMap.addMarker(new com.google.android.gms.maps.model.MarkerOptions().position(point));
            googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(point, 15));
        }
    }
}
