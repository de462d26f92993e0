package com.raldatec.xw.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.imservice.manager.IMUserActionManager;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.ui.widget.FilletDialog;
import com.raldatec.xw.ui.widget.NaviTabButton;
import com.raldatec.xw.utils.CommonUtil;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.IMUIHelper;
import com.raldatec.xw.utils.LocationUtils;
import com.raldatec.xw.utils.Utils;
import com.raldatec.xw.utils.rom.PositionMapUtil;

import de.greenrobot.event.EventBus;

public class WatchTwoDeviceFollowActivity extends TTBaseActivity implements View.OnClickListener,AMap.InfoWindowAdapter,
        GeocodeSearch.OnGeocodeSearchListener{

    private int                         deviceUserId;
    private View                        mapInfowindowView;
    private ImageView                   closeImage;
    private TextView                    deviceName,
                                        locationTypeText,
                                        timeText,
                                        locationText;
    private Marker                      posMarker;
    private DeviceEntity                curDeviceEntity;
    private AlertDialog                 dialog;
    private LatLng                      curLatLng;
    private String                      formatAddress;
    private GeocodeSearch               geocoderSearch;//逆地理，通过经纬度获取詳細地址
    private LocationUtils               startLocation,endLocation;
    private PositionMapUtil             positionMapUtil;
    private UserEntity                  currentUserEntity;
    private IMService                   imService;
    private AMap                        aMap;
    private MapView                     mapView;
    private Intent                      intent;
    private ImageView                   chargeIcon,singalIcon,weatherIcon,lookForDev;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_watch_two_device_detail_follow);
        imServiceConnector.connect(this);
        initView();
        EventBus.getDefault().register(this);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView must get onCreate before initMap calls getMap on it.
        mapView.onCreate(savedInstanceState);
        positionMapUtil = new PositionMapUtil();
        initMap();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        imServiceConnector.disconnect(this);
    }

    private void initView(){
        LinearLayout backLayout               = (LinearLayout) findViewById(R.id.back_layout);
        NaviTabButton callPhoneBtn            = (NaviTabButton) findViewById(R.id.tabbutton_1);
        NaviTabButton callBackBtn             = (NaviTabButton) findViewById(R.id.tabbutton_2);
        NaviTabButton electricFenceBtn        = (NaviTabButton) findViewById(R.id.tabbutton_3);
        NaviTabButton timetableBtn            = (NaviTabButton) findViewById(R.id.tabbutton_4);
        NaviTabButton classicBtn              = (NaviTabButton) findViewById(R.id.tabbutton_5);
        NaviTabButton healthyBtn              = (NaviTabButton) findViewById(R.id.tabbutton_6);
        NaviTabButton trackBtn                = (NaviTabButton) findViewById(R.id.tabbutton_7);
        NaviTabButton phoneBookBtn            = (NaviTabButton) findViewById(R.id.tabbutton_8);
        LinearLayout navigationLayout         = (LinearLayout) findViewById(R.id.navigation_layout);
        ImageView settingIcon                 = (ImageView) findViewById(R.id.watch_setting);
        chargeIcon                            = (ImageView) findViewById(R.id.watch_charge_icon);
        singalIcon                            = (ImageView) findViewById(R.id.watch_singal_icon);
        weatherIcon                           = (ImageView) findViewById(R.id.watch_weather_icon);
        lookForDev                            = (ImageView) findViewById(R.id.look_for_device);
        backLayout.setOnClickListener(this);
        callPhoneBtn.setOnClickListener(this);
        callBackBtn.setOnClickListener(this);
        electricFenceBtn.setOnClickListener(this);
        timetableBtn.setOnClickListener(this);
        classicBtn.setOnClickListener(this);
        healthyBtn.setOnClickListener(this);
        trackBtn.setOnClickListener(this);
        phoneBookBtn.setOnClickListener(this);
        navigationLayout.setOnClickListener(this);
        settingIcon.setOnClickListener(this);
        lookForDev.setOnClickListener(this);
    }

    private void initUserDataView(){
        // Signal is used directly as an index into WATCH_SIGNAL_STRENGTH, so it must lie in 0..5.
        int watchSingal = currentUserEntity.getSignal();
        chargeIcon.setImageResource(WATCH_SIGNAL_STRENGTH[watchSingal]);
        int battery = currentUserEntity.getBattery();
        int charge = 0;
        if (curDeviceEntity != null){
            charge = curDeviceEntity.getCharge();
        }
        singalIcon.setImageResource(CommonUtil.getDeviceBatteryIconResourceT(battery));
        // A charging device overrides the battery-level icon set just above. With no device card,
        // charge stays 0 and the level icon is kept.
        if (charge == 1){
            singalIcon.setImageResource(R.drawable.icon_dianc_charging);
        }

    }

    private void initMap(){
        // The null check makes setup run only once. initPosition, called from the service
        // callback, depends on aMap and geocoderSearch being set here.
        if (aMap == null){
            aMap = mapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setInfoWindowAdapter(this);
            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);
        }
    }

    /**
     * Places the marker at the device's reported position. Clearing the map first keeps a second
     * service connection from stacking markers.
     */
    private void initPosition(){
        aMap.clear();
        double latitude  = currentUserEntity.getLatitude();
        double longitude = currentUserEntity.getLongitude();
        curLatLng = new LatLng(latitude,longitude);
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatLng,13.0f));
        BitmapDescriptor bd = BitmapDescriptorFactory
                .fromBitmap(BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_dingw_bird_ren));
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.icon(bd);
        // Centres the icon on the point instead of hanging it from its bottom edge.
        markerOption.anchor(0.5f,0.5f);
        markerOption.position(curLatLng);
        posMarker = aMap.addMarker(markerOption);
        // The lookup is asynchronous. Its result fills formatAddress and only then opens the info
        // window, so the window never shows before an address exists.
        getAddress(new LatLonPoint(latitude, longitude));
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.back_layout) {
            finish();

        } else if (i == R.id.close_icon) {
            // The close icon gets its listener in getInfoWindow, so a marker already exists when
            // this runs.
            posMarker.hideInfoWindow();

        } else if (i == R.id.look_for_device) {
            IMUserActionManager.instance().UserP2PCommand(IMLoginManager.instance().getLoginId(),
                    currentUserEntity.getPeerId(), IMBaseDefine.SessionType.SESSION_DEVICE_SINGLE,
                    IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_FINDPHONE, "", false);

        } else if (i == R.id.navigation_layout) {
            // The watch's place is known only once the service has connected and found it.
            if (curLatLng != null)
                showNavigationBottomDia();

        } else if (i == R.id.tabbutton_1) {
            //拨打电话
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 must match the case in onRequestPermissionsResult, which places
                // the call once permission is granted.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                return;
            }
            String phoneNum = currentUserEntity.getPhone();
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_CALL);
            intent.setData(Uri.parse("tel:" + phoneNum));
            startActivity(intent);

        } else if (i == R.id.tabbutton_2) {
            //一键回拨
            if (currentUserEntity.getPhone().equals("")){
                ContextUtil.showShort("请先设置号码");
                return;
            }
            showCallBackDia();

        } else if (i == R.id.tabbutton_6) {
            IMUIHelper.openStepCounterActivity(this, currentUserEntity.getPeerId());

        } else if (i == R.id.tabbutton_7) {
            //位置追踪
            IMUIHelper.openHistoryTrackActivity(this, currentUserEntity.getPeerId());

        } else if (i == R.id.tabbutton_8 || i == R.id.watch_setting) {
            Intent intent = new Intent(this,WatchTwoSettingActivity.class);
            intent.putExtra("key_peerid", currentUserEntity.getPeerId());
            startActivity(intent);

        } else if (i == R.id.tv_amp_map) {
            positionMapUtil.startMapAplicationWithData(this, startLocation, endLocation,
                    "com.autonavi.minimap");
            // dialog is non-null here because these three ids exist only in the navigation dialog,
            // whose listeners are attached in initDiaView.
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

        } else if (i == R.id.tv_baidu_map) {
            positionMapUtil.startMapAplicationWithData(this, startLocation, endLocation,
                    "com.baidu.BaiduMap");
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

        } else if (i == R.id.tv_tencent_map) {
            positionMapUtil.startMapAplicationWithData(this, startLocation, endLocation,
                    "com.tencent.map");
            if (dialog.isShowing()) {
                dialog.dismiss();
            }

        }

    }

    /**
     * EventBus 2 delivers this handler on the UI thread because of the method name. It only
     * receives events after the register call in onCreate.
     */
    public void onEventMainThread(UserInfoEvent userInfoEvent) {
        switch (userInfoEvent) {
            case USER_COMMAND_TYPE_DEVICE_CALLBACK:
                ContextUtil.showShort(R.string.command_sends_success);
                break;
            case USER_P2PCOMMAND_OFFLINE_HINT:
                ContextUtil.showShort(R.string.device_offline);
                break;
        }
    }

    private void showCallBackDia() {
        final FilletDialog myDialog = new FilletDialog(this, FilletDialog.FILLET_DIALOG_TYPE.FILLET_DIALOG_WITH_MESSAGE);
        myDialog.setTitle("正在发起监听");
        myDialog.setMessage("发起监听的号码为：" + currentUserEntity.getPhone() );
        myDialog.dialog.show();
        myDialog.setMyDialogOnClick(new FilletDialog.MyDialogOnClick() {
            @Override
            public void ok() {
                //确定
                imService.getUserActionManager().UserP2PCommand(IMLoginManager.instance().getLoginId(), currentUserEntity.getPeerId(),
                        IMBaseDefine.SessionType.SESSION_DEVICE_SINGLE, IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_CALLBACK, "", true);
                myDialog.dialog.dismiss();
            }
        });
    }


    private void showNavigationBottomDia() {
        dialog = new AlertDialog.Builder(this).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display d = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // With bottom gravity, y lifts the dialog 15 px off the bottom edge.
        lp.y = 15;
        lp.width = d.getWidth(); // 把 dialog 的宽度设为屏幕宽度
        dialog.getWindow().setAttributes(lp); // 设置生效
        // Content is set on the window after show(), so this layout replaces what AlertDialog
        // installs when first shown. initDiaView must run after this line because it looks up
        // views inside this layout.
        window.setContentView(R.layout.navigation_map_menu_layout);

        window.setWindowAnimations(R.style.bottom_dialog_style);
        dialog.setCanceledOnTouchOutside(true);
        initDiaView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1: {
                // If permission is refused, nothing happens and the call is not retried.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String phoneNum = currentUserEntity.getPhone();
                    Intent intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + phoneNum));
                    startActivity(intent);
                }
            }
            default:
                break;
        }
    }

    private void initDiaView() {
        TextView amp = (TextView) dialog.findViewById(R.id.tv_amp_map);
        TextView baiDu = (TextView) dialog.findViewById(R.id.tv_baidu_map);
        TextView tencent = (TextView) dialog.findViewById(R.id.tv_tencent_map);
        // Each option is hidden when its map app is not installed, so only launchable apps are
        // offered.
        if (!positionMapUtil.checkMapAppsIsExist(this, "com.tencent.map")) {
            tencent.setVisibility(View.GONE);
        }
        if (!positionMapUtil.checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
            baiDu.setVisibility(View.GONE);
        }
        if (!positionMapUtil.checkMapAppsIsExist(this, "com.autonavi.minimap")) {
            amp.setVisibility(View.GONE);
        }
        amp.setOnClickListener(this);
        baiDu.setOnClickListener(this);
        tencent.setOnClickListener(this);
        // curLatLng is only set in initPosition, so onClick opens this dialog only once the service
        // has connected and found the device. formatAddress stays null here until a reverse lookup
        // has succeeded.
        startLocation = new LocationUtils(MainActivity.latitude, MainActivity.longitude, MainActivity
                .province + MainActivity.cityName);
        endLocation = new LocationUtils(curLatLng.latitude, curLatLng.longitude, formatAddress);
    }



    public void getAddress(final LatLonPoint latLonPoint) {
        // The 1000 here is the search radius in metres around the point, not the result code
        // checked in onRegeocodeSearched.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000,
                GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // The view is inflated once and reused, but its texts are refreshed on every call so they
        // track the latest address and device data.
        if (mapInfowindowView == null){
            mapInfowindowView = LayoutInflater.from(this).inflate(R.layout.layout_watch_two_infowindow,null);
            deviceName = (TextView) mapInfowindowView.findViewById(R.id.device_name);
            locationTypeText = (TextView) mapInfowindowView.findViewById(R.id.location_type_text);
            timeText = (TextView) mapInfowindowView.findViewById(R.id.time_txt);
            locationText = (TextView) mapInfowindowView.findViewById(R.id.location_txt);
            closeImage = (ImageView) mapInfowindowView.findViewById(R.id.close_icon);
        }
        deviceName.setText(currentUserEntity.getMainName());
        locationTypeText.setText(CommonUtil.getLocationTypeStr(currentUserEntity.getLocationType()));
        timeText.setText(curDeviceEntity == null ? "" : Utils.timeStamp2Date(curDeviceEntity.getLocationTime() + "", "HH:mm"));
        locationText.setText(formatAddress);
        closeImage.setOnClickListener(this);
        return mapInfowindowView;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
        // 1000 is the AMap search success code. On any other code or a missing address,
        // formatAddress keeps its old value and no info window opens.
        if (rCode == 1000 && regeocodeResult != null &&regeocodeResult.getRegeocodeAddress() != null
                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {
            formatAddress = regeocodeResult.getRegeocodeAddress().getFormatAddress();
            posMarker.showInfoWindow();
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    /**
     * Six icons, one for each signal level from 0 to 5.
     */
    private int[] WATCH_SIGNAL_STRENGTH={
            R.drawable.icon_xiaoh_0,R.drawable.icon_xiaoh_1,
            R.drawable.icon_xiaoh_2,R.drawable.icon_xiaoh_3,
            R.drawable.icon_xiaoh_4,R.drawable.icon_xiaoh_5,
    };

    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService  = imServiceConnector.getIMService();
            if (imService == null){
                return;
            }
            // A missing extra gives 0. If no device contact matches, setup stops and the map gets
            // no marker.
            deviceUserId = getIntent().getIntExtra("key_peerid", 0);
            currentUserEntity = imService.getContactManager().findDeviceContact(deviceUserId);
            if (currentUserEntity == null) {
                return;
            }
            // May be null. initUserDataView then treats the charge state as 0, and the info window
            // shows no time.
            curDeviceEntity = imService.getDeviceManager().findDeviceCard(currentUserEntity.getPeerId());
            //获取设备配置
            imService.getDeviceManager().DeviceConfigReq(currentUserEntity.getPeerId());
            initPosition();
            initUserDataView();
        }

        @Override
        public void onServiceDisconnected() {

        }
    };
}
