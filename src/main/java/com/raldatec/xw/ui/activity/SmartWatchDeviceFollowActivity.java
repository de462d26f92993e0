package com.raldatec.xw.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.example.baseble.utils.BleUtil;
import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.device.entity.WatchDeviceEntity;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.imservice.manager.IMUserActionManager;
import com.raldatec.xw.imservice.service.BluetoothPreventLossService;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMDevice;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.ui.widget.FilletDialog;
import com.raldatec.xw.ui.widget.IMBaseImageView;
import com.raldatec.xw.ui.widget.NaviTabButton;
import com.raldatec.xw.utils.BluetoothDeviceManager;
import com.raldatec.xw.utils.CommonUtil;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.IMUIHelper;
import com.raldatec.xw.utils.ImageLoaderUtil;
import com.raldatec.xw.utils.LocationUtils;
import com.raldatec.xw.utils.Utils;
import com.raldatec.xw.utils.event.ConnectEvent;
import com.raldatec.xw.utils.rom.PositionMapUtil;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.vise.xsnow.event.BusManager;
import com.vise.xsnow.event.Subscribe;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Map screen for one watch contact. The watch is identified by the int extra "key_peerid"; this
 * screen uses the AMap map, its info windows and reverse geocoding.
 */
public class SmartWatchDeviceFollowActivity extends TTBaseActivity implements View.OnClickListener, AMap.InfoWindowAdapter, GeocodeSearch.OnGeocodeSearchListener {

    private MapView mapView;
    private AMap aMap;
    private ImageView closeImage;
    private TextView deviceName, locationTypeText, timeText, locationText;

    private Intent intent;
    private IMBaseImageView headNor;
    private int deviceUserId;
    private UserEntity currentUserEntity;
    private DeviceEntity curDeviceEntity;
    private IMService imService;
    private Marker posMarker, myPosMarker;
    private GeocodeSearch geocoderSearch;
    private PositionMapUtil positionMapUtil;
    private LocationUtils startLocation, endLocation;
    private WatchDeviceEntity watchDeviceEntity;
    private AlertDialog dialog;
    private View mapInfowindowView;
    private ImageView chargeIcon, singalIcon, lookForDev, myPosIcon, preventLoss;
    /**
     * Six images indexed by the signal level from UserEntity, so that level must be 0 to 5.
     */
    private int[] WATCH_SIGNAL_STRENGTH = {R.drawable.icon_xiaoh_0, R.drawable.icon_xiaoh_1,
            R.drawable.icon_xiaoh_2, R.drawable.icon_xiaoh_3, R.drawable.icon_xiaoh_4, R.drawable.icon_xiaoh_5};

    private boolean isShowMyPos;
    private LatLng curLatLng;
    private String formatAddress = "";

    /**
     * Set only by ConnectEvent callbacks. The prevent-loss button uses it to decide whether to
     * disconnect.
     */
    private Boolean isDeviceBleConn = false;
    private static final int HIDE_INFOWINDOW = 1;


    private BluetoothPreventLossService blueService;
    private String curAddress = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_smart_watch_device_detail_follow);
        // Contact data arrives later, in onIMServiceConnected. Everything that reads
        // currentUserEntity runs from there.
        imServiceConnector.connect(this);
        BluetoothDeviceManager.getInstance().init(this);
        EventBus.getDefault().register(this);
        BusManager.getBus().register(this);
        initView();

        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView = (MapView) findViewById(R.id.map);
        //初始化地图控制器对象
        mapView.onCreate(savedInstanceState);

        // initMap must run after mapView.onCreate, because getMap needs the created view. It also
        // builds geocoderSearch, which getAddress needs once the service connects.
        positionMapUtil = new PositionMapUtil();
        // 初始化Map图
        initMap();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        BusManager.getBus().unregister(this);
        imServiceConnector.disconnect(this);
        mapView.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }


    private void initView() {
        LinearLayout backLayout = (LinearLayout) findViewById(R.id.back_layout);
        NaviTabButton callRbtn = (NaviTabButton) findViewById(R.id.tabbutton_1);
        NaviTabButton sendMsgRbtn = (NaviTabButton) findViewById(R.id.tabbutton_2);
        NaviTabButton sendCallBackRbtn = (NaviTabButton) findViewById(R.id.tabbutton_3);
        NaviTabButton historyTrackBtn = (NaviTabButton) findViewById(R.id.tabbutton_4);
        NaviTabButton loveElectronicBtn = (NaviTabButton) findViewById(R.id.tabbutton_5);
        NaviTabButton sweetRemindBtn = (NaviTabButton) findViewById(R.id.tabbutton_6);
        ImageView navigationIcon = (ImageView) findViewById(R.id.navigation_icon);
        LinearLayout watchSettingLayout = (LinearLayout) findViewById(R.id.watch_setting_layout);
        ImageView refreshDataIcon = (ImageView) findViewById(R.id.refresh_data_icon);
        chargeIcon = (ImageView) findViewById(R.id.watch_charge_icon);
        singalIcon = (ImageView) findViewById(R.id.watch_singal_icon);
        lookForDev = (ImageView) findViewById(R.id.look_for_device);
        myPosIcon = (ImageView) findViewById(R.id.my_pos_icon);
        preventLoss = (ImageView) findViewById(R.id.prevent_the_loss);

        headNor = (IMBaseImageView) findViewById(R.id.watch_head_nor);
        ImageView zoomInImg = (ImageView) findViewById(R.id.zoom_in_btn);
        ImageView zoomOutImg = (ImageView) findViewById(R.id.zoom_out_btn);

        backLayout.setOnClickListener(this);
        callRbtn.setOnClickListener(this);
        sendMsgRbtn.setOnClickListener(this);
        sendCallBackRbtn.setOnClickListener(this);
        historyTrackBtn.setOnClickListener(this);
        loveElectronicBtn.setOnClickListener(this);
        sweetRemindBtn.setOnClickListener(this);
        navigationIcon.setOnClickListener(this);
        watchSettingLayout.setOnClickListener(this);
        lookForDev.setOnClickListener(this);
        refreshDataIcon.setOnClickListener(this);
        zoomInImg.setOnClickListener(this);
        zoomOutImg.setOnClickListener(this);
        headNor.setOnClickListener(this);

        navigationIcon.setOnClickListener(this);
        myPosIcon.setOnClickListener(this);
        preventLoss.setOnClickListener(this);
    }


    /**
     * Needs currentUserEntity to be set. curDeviceEntity may be null, which counts as not
     * charging.
     */
    private void initUserDataView() {

        // A default avatar keeps the layout's placeholder image.
        if (!currentUserEntity.getAvatar().endsWith("default.png")) {
            headNor.setCorner(90);
            headNor.setImageUrl(currentUserEntity.getAvatar());
        }
        int signal = currentUserEntity.getSignal();
        // Indexes the six-entry table directly. A signal outside 0 to 5 throws
        // ArrayIndexOutOfBoundsException.
        chargeIcon.setImageResource(WATCH_SIGNAL_STRENGTH[signal]);
        int battery = currentUserEntity.getBattery();
        int chargeState = curDeviceEntity != null ? curDeviceEntity.getCharge() : 0;

        TextView titleName = (TextView) findViewById(R.id.center_title);
        titleName.setText(currentUserEntity.getMainName());
        singalIcon.setImageResource(CommonUtil.getDeviceBatteryIconResourceT(battery));
        // Charge state 1 replaces the battery-level icon with the charging icon.
        if (chargeState == 1) {
            singalIcon.setImageResource(R.drawable.icon_dianc_charging);
        }

        // Looks up the phone's own position. onRegeocodeSearched sends the result to curAddress
        // because the point equals MainActivity's coordinates.
        getAddress(new LatLonPoint(MainActivity.latitude, MainActivity.longitude));
    }


    /**
     * 初始化地图设置
     */
    private void initMap() {
        if (aMap == null) {
            aMap = mapView.getMap();
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setInfoWindowAdapter(this);

            geocoderSearch = new GeocodeSearch(this);
            geocoderSearch.setOnGeocodeSearchListener(this);

        }
    }

    /**
     * Shows the watch and the phone together, and marks the mode with isShowMyPos = true.
     */
    private void initMutilPosition() {
        isShowMyPos = true;
        // clear() removes every marker, so posMarker points at a removed marker until the avatar
        // callback adds a new one.
        aMap.clear();
        LatLng my_pos = new LatLng(MainActivity.latitude, MainActivity.longitude);
        curLatLng = new LatLng(currentUserEntity.getLatitude(), currentUserEntity.getLongitude());

        final View popMarker = View.inflate(this, R.layout.smart_watch_marker_pop_view, null);


        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        builder.include(curLatLng);
        builder.include(my_pos);

        ImageView headImg = (ImageView) popMarker.findViewById(R.id.head_img);
        // The watch marker is drawn from the inflated view only after the avatar has loaded. If
        // loading fails, onLoadingComplete never runs and no watch marker is added.
        ImageLoaderUtil.getImageLoaderInstance().displayImage(currentUserEntity.getAvatar(), headImg, ImageLoaderUtil.getAvatarOptions(90, defaultImageRes),
                new ImageLoaddingListener(new IMBaseImageView.ImageLoaddingCallback() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                        BitmapDescriptor iconBitmap = BitmapDescriptorFactory.fromBitmap(getViewBitmap(popMarker));
                        MarkerOptions options = new MarkerOptions();
                        options.icon(iconBitmap);
                        // Period 1 tells getInfoWindow to fill the window with the watch's data.
                        options.period(1);//smartWatchHead
                        options.anchor(0.5f, 0.5f);
                        options.position(curLatLng);
                        options.setInfoWindowOffset(3,
                                (int) getResources().getDimension(R.dimen.smart_watch_infor_window_margin));

                        posMarker = aMap.addMarker(options);
                    }
                }));

        BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapFactory
                .decodeResource(this.getResources(), R.drawable.my_location_icon));


        MarkerOptions options = new MarkerOptions();
        options.icon(descriptor);
        options.anchor(0.5f, 0.5f);
        options.position(my_pos);
        options.setInfoWindowOffset(1, (int) getResources().getDimension(R.dimen.smart_watch_infor_window_margin_t));
        // Period 2 is any non-1 value, so getInfoWindow shows the logged-in user's data.
        options.period(2);
        myPosMarker = aMap.addMarker(options);

        // Frames both points with 15 px padding. This animates even when the two points are far
        // apart.
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), 15));

        // A second async lookup, this time for the watch point. It fills formatAddress unless the
        // point equals the phone's coordinates exactly.
        getAddress(new LatLonPoint(currentUserEntity.getLatitude(), currentUserEntity.getLongitude()));
    }

    /**
     * Shows only the watch, at zoom 13, and marks the mode with isShowMyPos = false.
     */
    private void initUserPosition() {
        isShowMyPos = false;
        aMap.clear();
        curLatLng = new LatLng(currentUserEntity.getLatitude(), currentUserEntity.getLongitude());
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(curLatLng, 13));

        final View popMarker = View.inflate(this, R.layout.smart_watch_marker_pop_view, null);

        ImageView headImg = (ImageView) popMarker.findViewById(R.id.head_img);
        ImageLoaderUtil.getImageLoaderInstance().displayImage(currentUserEntity.getAvatar(), headImg, ImageLoaderUtil.getAvatarOptions(90, defaultImageRes),
                new ImageLoaddingListener(new IMBaseImageView.ImageLoaddingCallback() {
                    @Override
                    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {

                        BitmapDescriptor iconBitmap = BitmapDescriptorFactory.fromBitmap(getViewBitmap(popMarker));
                        MarkerOptions options = new MarkerOptions();
                        options.icon(iconBitmap);
                        options.anchor(0.5f, 0.5f);
                        options.position(curLatLng);
                        options.period(1);
                        options.setInfoWindowOffset(3,
                                (int) getResources().getDimension(R.dimen.smart_watch_infor_window_margin));

                        posMarker = aMap.addMarker(options);
                    }
                }));

        getAddress(new LatLonPoint(currentUserEntity.getLatitude(), currentUserEntity.getLongitude()));
    }


    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.back_layout:
                finish();
                break;
            case R.id.navigation_icon:
                // The watch's place is known only once the service has connected and found it.
                if (curLatLng != null)
                    showNavigationBottomDia();
                break;
            case R.id.watch_setting_layout:
                intent = new Intent(this, WatchTwoSettingActivity.class);
                intent.putExtra("key_peerid", currentUserEntity.getPeerId());
                startActivity(intent);
                break;
            case R.id.tabbutton_1:
                // An empty phone number blocks the call, with a hint.
                if (currentUserEntity.getPhone().equals("")) {
                    ContextUtil.showShort("请先设置号码");
                    return;
                }
                // Request code 1 is matched in onRequestPermissionsResult, which places the same
                // call once permission is granted.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED)
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, 1);
                else {
                    String num = currentUserEntity.getPhone();
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + num));
                    startActivity(intent);
                }
                break;
            case R.id.tabbutton_2:
                IMUIHelper.openDeviceChatActivity(SmartWatchDeviceFollowActivity.this, currentUserEntity.getPeerId());
                break;
            case R.id.tabbutton_3:
                if (currentUserEntity.getPhone().equals("")) {
                    ContextUtil.showShort("请先设置号码");
                    return;
                }
                showCallBackDia();

                break;
            case R.id.tabbutton_4:
                IMUIHelper.openHistoryTrackActivity(SmartWatchDeviceFollowActivity.this, currentUserEntity.getPeerId());
                break;
            case R.id.tabbutton_5:
                IMUIHelper.openElectronicListActivity(SmartWatchDeviceFollowActivity.this, currentUserEntity.getPeerId());
                break;
            case R.id.tabbutton_6:
                IMUIHelper.openSweetRemindSettingActivity(SmartWatchDeviceFollowActivity.this, currentUserEntity.getPeerId(),
                        IMDevice.TaskType.TASK_TYPE_LOVE_REMIND.ordinal(), getString(R.string.watch_alarm_clock));
                break;
            case R.id.zoom_in_btn:
                changeCamera(CameraUpdateFactory.zoomIn(), null);
                break;
            case R.id.zoom_out_btn:
                changeCamera(CameraUpdateFactory.zoomOut(), null);
                break;
            case R.id.refresh_data_icon:
                JSONObject jsonObject = new JSONObject();
                try {
                    // Payload for COMMAND_TYPE_DEVICE_CURRENT_INFO, sent with the last argument
                    // true. The reply arrives as UserInfoEvent USER_COMMAND_TYPE_DEVICE_CURRENT.
                    jsonObject.put("a", 1);

                    IMUserActionManager.instance().UserP2PCommand(IMLoginManager.instance().getLoginId(),
                            currentUserEntity.getPeerId(), IMBaseDefine.SessionType.SESSION_DEVICE_SINGLE, IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_CURRENT_INFO, jsonObject.toString(), true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // close_icon sits inside the info window view, and getInfoWindow attaches this
            // listener to it.
            case R.id.close_icon:
                if (posMarker != null)
                    posMarker.hideInfoWindow();

                if (myPosMarker != null)
                    myPosMarker.hideInfoWindow();
                break;
            case R.id.look_for_device:
                IMUserActionManager.instance().UserP2PCommand(IMLoginManager.instance().getLoginId(),
                        currentUserEntity.getPeerId(), IMBaseDefine.SessionType.SESSION_DEVICE_SINGLE, IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_FINDPHONE, "", false);
                break;
            case R.id.my_pos_icon:
                // Each tap switches between the watch-only view and the watch-plus-phone view. The
                // icon shows which mode is active.
                if (isShowMyPos) {
                    //show dev positoin
                    initUserPosition();
                    myPosIcon.setImageResource(R.drawable.my_postion_icon);
                } else {
                    //show my position
                    initMutilPosition();
                    myPosIcon.setImageResource(R.drawable.my_postion_icon_sel);
                }
                break;
            // These three ids exist only in the navigation dialog, so dialog is set whenever they
            // are clicked.
            case R.id.tv_amp_map:
                positionMapUtil.startMapAplicationWithData(this, startLocation, endLocation, "com.autonavi.minimap");
                if (dialog.isShowing())
                    dialog.dismiss();
                break;
            case R.id.tv_tencent_map:
                positionMapUtil.startMapAplicationWithData(this, startLocation, endLocation, "com.tencent.map");
                if (dialog.isShowing())
                    dialog.dismiss();
                break;
            case R.id.tv_baidu_map:
                positionMapUtil.startMapAplicationWithData(this, startLocation, endLocation, "com.baidu.BaiduMap");
                if (dialog.isShowing())
                    dialog.dismiss();
                break;
            case R.id.prevent_the_loss:
                // The first tap either asks to turn Bluetooth on or binds the service. Once bound,
                // a tap only disconnects, and only while a device is connected.
                if (blueService == null) {
                    enableBluetooth();
                } else if (isDeviceBleConn)
                    blueService.disconnBleDevice();
                break;
        }
    }

    @Subscribe
    public void showConnectedDevice(ConnectEvent event) {
        if (event != null) {
            if (event.isSuccess()) {
                ContextUtil.showShort("防走丢已开启");
                Log.i("aaa", "showConnectedDevice: Connect Success!");
                preventLoss.setImageResource(R.drawable.prevent_the_loss_start);
                isDeviceBleConn = true;
            } else if (event.isDisconnected()) {
                ContextUtil.showShort("Disconnect!");
                Log.i("aaa", "showConnectedDevice: Disconnect!");
                preventLoss.setImageResource(R.drawable.prevent_the_loss);
                isDeviceBleConn = false;
            } else {
                ContextUtil.showShort("Connect Failure!");
                Log.i("aaa", "showConnectedDevice: Connect Failure!");
            }

        }
    }

    private void enableBluetooth() {
        // If Bluetooth is off, this only asks to enable it, and the user must tap again
        // afterwards. Request code 1 here belongs to the activity result, not to the CALL_PHONE
        // request.
        if (!BleUtil.isBleEnable(this)) {
            BleUtil.enableBluetooth(this, 1);
        } else {
            Log.i("aaa", "enableBluetooth: " + BleUtil.isSupportBle(this) + " " + BleUtil.isBleEnable(this));
            Intent intent = new Intent(this, BluetoothPreventLossService.class);
            // Needs watchDeviceEntity, which is parsed in onIMServiceConnected.
            intent.putExtra("bluetooth_mac_address", watchDeviceEntity.getBluetoothMac());
            bindService(intent, conn, BIND_AUTO_CREATE);
        }
    }

    ServiceConnection conn = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // blueService stays null until binding completes. Taps before then go through
            // enableBluetooth again.
            blueService = ((BluetoothPreventLossService.MsgBinder) service).getService();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    /**
     * Zoom buttons animate over 1000 ms.
     */
    private void changeCamera(CameraUpdate update, AMap.CancelableCallback callback) {
        aMap.animateCamera(update, 1000, callback);
    }

    public void onEventMainThread(UserInfoEvent userInfoEvent) {
        switch (userInfoEvent) {
            case USER_COMMAND_TYPE_DEVICE_CALLBACK:
                ContextUtil.showShort(R.string.command_sends_success);
                break;
            case USER_P2PCOMMAND_OFFLINE_HINT:
                ContextUtil.showShort(R.string.device_offline);
                break;
            case USER_COMMAND_TYPE_DEVICE_CURRENT:
                ContextUtil.showShort(R.string.position_updating);
                break;

        }
    }

    /**
     * USER_INFO_SETTING_DEVICE_SUCCESS re-reads the contact, then redraws in the current mode.
     */
    public void onEventMainThread(DeviceEvent deviceEvent) {
        switch (deviceEvent) {
            case USER_INFO_SETTING_DEVICE_SUCCESS:
                currentUserEntity = imService.getContactManager().findDeviceContact(deviceUserId);
                if (isShowMyPos) {
                    initMutilPosition();
                } else {
                    initUserPosition();
                }

                if (!currentUserEntity.getAvatar().endsWith("default.png"))
                    headNor.setImageUrl(currentUserEntity.getAvatar());

                break;
            case DEVICE_BLE_SEARCH_FAIL:
                ContextUtil.showShort("未搜索到相应的设备");
                // Unbinding and clearing blueService lets the next prevent-loss tap bind again.
                if (blueService != null) {
                    unbindService(conn);
                    blueService = null;
                }
                break;
        }

    }

    private void showCallBackDia() {

        final FilletDialog myDialog = new FilletDialog(this, FilletDialog.FILLET_DIALOG_TYPE.FILLET_DIALOG_WITH_MESSAGE);
        myDialog.setTitle("正在发起监听");
        myDialog.setMessage("发起监听的号码为：" + currentUserEntity.getPhone());
        myDialog.dialog.show();
        myDialog.setMyDialogOnClick(new FilletDialog.MyDialogOnClick() {
            @Override
            public void ok() {

                try {

                    JSONObject jsonObject = new JSONObject();
                    // The callback command carries the logged-in user's phone. The dialog message
                    // shows the watch's phone.
                    jsonObject.put("phone", "" + loginInfo.getPhone());
                    jsonObject.put("a", 4);
                    String commandStr = jsonObject.toString();
                    IMUserActionManager.instance().UserP2PCommand(IMLoginManager.instance().getLoginId(),
                            currentUserEntity.getPeerId(), IMBaseDefine.SessionType.SESSION_DEVICE_SINGLE, IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_CALLBACK, commandStr, false);

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                myDialog.dialog.dismiss();
            }
        });
    }

    private void showNavigationBottomDia() {
        // With none of the three map apps installed, no dialog is built, and dialog keeps its
        // previous value.
        if (!positionMapUtil.checkMapAppsIsExist(this, "com.tencent.map")
                && !positionMapUtil.checkMapAppsIsExist(this, "com.baidu.BaiduMap")
                && !positionMapUtil.checkMapAppsIsExist(this, "com.autonavi.minimap")) {
            ContextUtil.showShort(R.string.no_other_map_application);
            return;
        }
        dialog = new AlertDialog.Builder(SmartWatchDeviceFollowActivity.this).create();
        // show() comes before getWindow edits and setContentView. initDiaView's findViewById then
        // finds the menu views in that window.
        dialog.show();

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        Display d = this.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // With BOTTOM gravity, y is the offset upward from the bottom edge.
        lp.y = 15; // 新位置Y坐标
        lp.width = d.getWidth(); // 宽度
        dialog.getWindow().setAttributes(lp);
        window.setContentView(R.layout.navigation_map_menu_layout);
        window.setWindowAnimations(R.style.bottom_dialog_style);  //设置窗口弹出动画

        dialog.setCanceledOnTouchOutside(true);

        initDiaView();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 1:
                // Dials only when the single CALL_PHONE permission is granted. A denial does
                // nothing.
                if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String num = currentUserEntity.getPhone();
                    intent = new Intent();
                    intent.setAction(Intent.ACTION_CALL);
                    intent.setData(Uri.parse("tel:" + num));
                    startActivity(intent);
                }
                break;
        }
    }

    private void initDiaView() {
        TextView amp = (TextView) dialog.findViewById(R.id.tv_amp_map);
        TextView baidu = (TextView) dialog.findViewById(R.id.tv_baidu_map);
        TextView tencent = (TextView) dialog.findViewById(R.id.tv_tencent_map);
        View ampLine = dialog.findViewById(R.id.tv_amp_map_line);
        View baiMapLine = dialog.findViewById(R.id.tv_baidu_map_line);
        // Entries for apps that are not installed are hidden along with their divider lines.
        if (!positionMapUtil.checkMapAppsIsExist(this, "com.tencent.map")) {
            tencent.setVisibility(View.GONE);
            ampLine.setVisibility(View.GONE);
        }
        if (!positionMapUtil.checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
            baidu.setVisibility(View.GONE);
            baiMapLine.setVisibility(View.GONE);
        }
        if (!positionMapUtil.checkMapAppsIsExist(this, "com.autonavi.minimap")) {
            amp.setVisibility(View.GONE);

        }
        amp.setOnClickListener(this);
        baidu.setOnClickListener(this);
        tencent.setOnClickListener(this);

        // The start is the phone with curAddress and the end is the watch with formatAddress.
        // Either address may still be "" if its lookup has not returned.
        startLocation = new LocationUtils(MainActivity.latitude, MainActivity.longitude,curAddress);
        endLocation = new LocationUtils(curLatLng.latitude, curLatLng.longitude, formatAddress);
    }

    /**
     * 响应地理编码
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        // 第一个参数表示一个Latlng，第二参数表示范围多少米，第三个参数表示是火系坐标系还是GPS原生坐标系
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 1000.0f, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    private void showPopueWindow(View view) {

        View contentView = LayoutInflater.from(this).inflate(
                R.layout.layout_watch_two_infowindow, null, false);

        final PopupWindow window = new PopupWindow(contentView,
                100,
                100, true);

        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setOutsideTouchable(true);
        window.setTouchable(true);

        window.showAsDropDown(view, 0, 0);
    }

    @Override
    public View getInfoWindow(Marker marker) {

        // Inflated once and reused for both markers. The text views are rebound on every call.
        if (mapInfowindowView == null) {
            mapInfowindowView = LayoutInflater.from(this).inflate(
                    R.layout.layout_watch_two_infowindow, null);

            deviceName = (TextView) mapInfowindowView.findViewById(R.id.device_name);
            locationTypeText = (TextView) mapInfowindowView.findViewById(R.id.location_type_text);
            timeText = (TextView) mapInfowindowView.findViewById(R.id.time_txt);
            locationText = (TextView) mapInfowindowView.findViewById(R.id.location_txt);
            closeImage = (ImageView) mapInfowindowView.findViewById(R.id.close_icon);

        }
        Log.i("aaa", "getInfoWindow:getPeriod " + marker.getPeriod());
        // Period 1 is the watch marker and any other period is the phone marker, as set in the
        // MarkerOptions.
        if (marker.getPeriod() == 1) {
            deviceName.setText(currentUserEntity.getMainName());

            locationTypeText.setText(CommonUtil.getLocationTypeStr(currentUserEntity.getLocationType()));
            timeText.setText(curDeviceEntity == null ? "" : Utils.timeStamp2Date("" + curDeviceEntity.getLocationTime(), "HH:mm"));

            // An empty address means no lookup result yet, so the failed-to-locate text is shown.
            if (!formatAddress.equals(""))
                locationText.setText(formatAddress);
            else
                locationText.setText(getString(R.string.failed_to_locate));

        } else {

            deviceName.setText(loginInfo.getMainName());

            locationTypeText.setText(CommonUtil.getLocationTypeStr(loginInfo.getLocationType()));
            if (!curAddress.equals(""))
                locationText.setText(curAddress);
            else
                locationText.setText(getString(R.string.failed_to_locate));
        }
        // The listener is set on every call so close_icon always reaches onClick.
        closeImage.setOnClickListener(this);

        return mapInfowindowView;

    }

    /**
     * getInfoWindow always returns a view, so this is not used for content.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        // Only result code 1000 is handled. Any other code leaves both addresses unchanged.
        if (rCode == 1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                LatLonPoint latLonPoint = result.getRegeocodeQuery().getPoint();
                // The two pending lookups are told apart by exact double equality with
                // MainActivity's coordinates. A watch at exactly that point updates curAddress
                // instead.
                if (latLonPoint.getLongitude() == MainActivity.longitude && latLonPoint.getLatitude() == MainActivity.latitude) {
                    curAddress = result.getRegeocodeAddress().getFormatAddress();
                    // Drops everything up to and including the first "市", so "A市B路" becomes "B路".
                    // An address without "市" is kept whole.
                    if (curAddress.contains("市"))
                        curAddress = curAddress.substring(curAddress.indexOf("市") + 1, curAddress.length());
                } else {
                    formatAddress = result.getRegeocodeAddress().getFormatAddress();
                    if (formatAddress.contains("市"))
                        formatAddress = formatAddress.substring(formatAddress.indexOf("市") + 1, formatAddress.length());
                }

                // the device marker is added only once its avatar has loaded
                if (posMarker != null)
                    posMarker.showInfoWindow();
            }
        }
    }

    /**
     * The view is never attached to a window, so it must be measured and laid out by hand before
     * the drawing cache has content.
     */
    private Bitmap getViewBitmap(View addViewContent) {

        addViewContent.setDrawingCacheEnabled(true);

        // UNSPECIFIED lets the view take its own wrap size.
        addViewContent.measure(
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0,
                        View.MeasureSpec.UNSPECIFIED));

        addViewContent.layout(0, 0,
                addViewContent.getMeasuredWidth(),
                addViewContent.getMeasuredHeight());

        addViewContent.buildDrawingCache();
        Bitmap cacheBitmap = addViewContent.getDrawingCache();
        Bitmap bitmap = Bitmap.createBitmap(cacheBitmap);


        return bitmap;
    }


    protected int defaultImageRes = R.drawable.tt_default_user_portrait_corner;

    /**
     * Forwards only successful loads. Failures and cancellations reach no callback.
     */
    private class ImageLoaddingListener extends
            SimpleImageLoadingListener {
        private IMBaseImageView.ImageLoaddingCallback imageLoaddingCallback;

        public ImageLoaddingListener(
                IMBaseImageView.ImageLoaddingCallback imageLoaddingCallback) {
            this.imageLoaddingCallback = imageLoaddingCallback;
        }

        @Override
        public void onLoadingComplete(String imageUri, View view,
                                      Bitmap loadedImage) {
            imageLoaddingCallback.onLoadingComplete(imageUri, view, loadedImage);
        }
    }

    //监听Service状态
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {

        @Override
        public void onServiceDisconnected() {
        }

        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }
            // A missing extra gives 0. If no contact is found, the method returns before any map
            // or view setup.
            deviceUserId = getIntent().getIntExtra("key_peerid", 0);
            currentUserEntity = imService.getContactManager().findDeviceContact(deviceUserId);
            loginInfo = imService.getLoginManager().getLoginInfo();
            if (currentUserEntity == null) {
                return;
            }
            curDeviceEntity = imService.getDeviceManager().findDeviceCard(currentUserEntity.getPeerId());

            // Needs curDeviceEntity from the line above, which may be null (no Bluetooth MAC then).
            // prevent-loss later reads the Bluetooth MAC from this entity.
            watchDeviceEntity = curDeviceEntity == null ? new WatchDeviceEntity() : WatchDeviceEntity.parseFromDB(curDeviceEntity);

            imService.getDeviceManager().DeviceConfigReq(currentUserEntity.getPeerId());
            // initUserPosition runs first so that curLatLng and the watch marker exist.
            // initUserDataView then starts the phone-position lookup.
            initUserPosition();
            initUserDataView();

            // Hides the watch's info window 5 s after the first load. Until the avatar marker
            // exists, nothing is hidden.
            mHandler.sendEmptyMessageDelayed(HIDE_INFOWINDOW, 5000);
        }
    };


    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Only the watch marker is affected. The phone marker's window stays as it is.
                case HIDE_INFOWINDOW:
                    if (posMarker != null)
                        posMarker.hideInfoWindow();
                    break;
            }
        }
    };
}
