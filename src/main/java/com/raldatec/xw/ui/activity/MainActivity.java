/*
 * Drives the entry screen from the IM service's login state. Binding shows the signed-in view,
 * starts a saved-session login, or shows the QQ and WeChat panel. LoginEvent and UserInfoEvent
 * messages switch between these views afterwards. Share sign-in goes through the application's
 * ShareLogin, with loginListener receiving its stages: onBindPhone opens phone binding, and
 * onLogin logs in to the IM service with the channel and token. The device entities in devices and
 * their names in deviceAdapter stay in the same order, so a row's position picks its device.
 */
package com.raldatec.xw.ui.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.app.ShareLogin;
import com.raldatec.xw.config.IntentConstant;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.base.TTBaseFragmentActivity;
import com.raldatec.xw.ui.widget.LoadingDialog;
import com.raldatec.xw.utils.ContextUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;

/**
 * The start and the hub: signed out it offers the QQ and WeChat sign-in, a saved session signs in
 * by itself; signed in it shows the login user and lists the user's devices, and opens the screens
 * that no other screen starts.
 */
public class MainActivity extends TTBaseFragmentActivity {
    /** The phone's last known place, read by the map and region screens. */
    public static double latitude;
    public static double longitude;
    /**
     * Latitude and longitude are set before the geocoder thread starts, while the names arrive
     * later from that thread. A reader may therefore see coordinates without names for a while.
     */
    public static String country;
    public static String province;
    public static String cityName;

    private TextView tvLoginUser;
    private View shareLoginPanel;
    private ListView lvDevices;
    private ArrayAdapter<String> deviceAdapter;
    /**
     * Parallel to deviceAdapter's rows; both are cleared and refilled together in showSignedIn and
     * showSignedOut.
     */
    private final List<UserEntity> devices = new ArrayList<>();
    private ShareLogin shareLogin;
    private String imei;

    private final IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }
            shareLogin.setIMService(imService);
            // Existing login info means the user is already signed in. Otherwise, login()
            // returning true means a saved session is being tried and the screen waits for a
            // LoginEvent. False shows the sign-in panel.
            if (imService.getLoginManager().getLoginInfo() != null) {
                showSignedIn();
            } else if (imService.getLoginManager().login()) {
                tvLoginUser.setText(R.string.logining);
            } else {
                showSignedOut();
            }
        }

        @Override
        public void onServiceDisconnected() {
        }
    };

    private final ShareLogin.LoginListener loginListener = new ShareLogin.LoginListener() {
        @Override
        public void onLoading() {
            // The dialog opened here is closed by onBindPhone, onError, onCancel or a login result
            // event. onLogin leaves it open while the IM login runs.
            LoadingDialog.with(MainActivity.this).setMessage(R.string.logining).show();
        }

        @Override
        public void onBindPhone() {
            LoadingDialog.dismiss(MainActivity.this);
            Intent intent = new Intent(MainActivity.this, BindPhoneAccountActivity.class);
            intent.putExtra("login_channel", shareLogin.getChannel());
            intent.putExtra("imei", imei);
            startActivity(intent);
        }

        @Override
        public void onLogin() {
            // Hands the share channel and token to the IM login. Its outcome is handled in
            // onEventMainThread(LoginEvent), which closes the dialog.
            imService.getLoginManager().login(shareLogin.getChannel(), shareLogin.getShareToken());
        }

        @Override
        public void onError(LoginException e) {
            LoadingDialog.dismiss(MainActivity.this);
            // Prefers the listener's errorMessage, then the cause's message, then an empty string,
            // so the toast always has a value to insert.
            String message = e.errorMessage != null ? e.errorMessage
                    : e.getCause() != null ? e.getCause().getMessage() : "";
            ContextUtil.showShort(getString(R.string.share_login_fail, message));
        }

        @Override
        public void onCancel() {
            LoadingDialog.dismiss(MainActivity.this);
            ContextUtil.showShort(R.string.share_login_cancel);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);
        tvLoginUser = (TextView) findViewById(R.id.tv_login_user);
        shareLoginPanel = findViewById(R.id.ll_share_login);
        lvDevices = (ListView) findViewById(R.id.lv_devices);
        deviceAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        lvDevices.setAdapter(deviceAdapter);
        // A row's position indexes devices, which follows the adapter's order.
        lvDevices.setOnItemClickListener((parent, view, position, id) -> openDevice(devices.get(position)));
        lvDevices.setOnItemLongClickListener((parent, view, position, id) -> {
            offerCalls(devices.get(position));
            return true;
        });
        findViewById(R.id.btn_contacts).setOnClickListener(v -> startActivity(new Intent(this, ContactActivity.class)));
        findViewById(R.id.btn_new_family_group).setOnClickListener(
                v -> startActivity(new Intent(this, CreateWeiFamilyGroupActivity.class)));
        findViewById(R.id.btn_map_sel).setOnClickListener(v -> startActivity(new Intent(this, MapSelActivity.class)));
        findViewById(R.id.btn_camera_housekeeping).setOnClickListener(
                v -> startActivity(new Intent(this, CameraHousekeeping.class)));
        // The panel starts hidden, so no sign-in is offered until the service has shown whether a
        // session exists.
        shareLoginPanel.setVisibility(View.GONE);

        // The phone's id goes with the share sign-in and the phone binding as app_dev.
        String androidId = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        imei = androidId == null ? "" : androidId;
        shareLogin = IMApplication.getApplication().getShareLogin();
        ((Button) findViewById(R.id.btn_qq_login)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone id is passed to ShareLogin right before each sign-in starts.
                shareLogin.setImei(imei);
                shareLogin.qqLogin(MainActivity.this, loginListener);
            }
        });
        ((Button) findViewById(R.id.btn_wechat_login)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareLogin.setImei(imei);
                shareLogin.wechatLogin(loginListener);
            }
        });
        findViewById(R.id.btn_setting).setOnClickListener(v -> startActivity(new Intent(this, SettingActivity.class)));
        imServiceConnector.connect(this);
        locate();
    }

    /**
     * Fills the phone's place from its last known fix, once the location permission is granted;
     * names in Chinese, as LocList.xml has them. Without a fix the fields stay as they are.
     */
    private void locate() {
        // Runs only once the fine-location permission is granted. On denial the place fields keep
        // their values, which on first use are 0 and null.
        requestRunPermisssion(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, new PermissionListener() {
            @Override
            protected void onGranted() {
                LocationManager manager = (LocationManager) getApplicationContext().getSystemService(LOCATION_SERVICE);
                Location fix = null;
                // Takes the newest last-known fix across the enabled providers; for example, a GPS
                // fix newer than a network fix wins.
                for (String provider : manager.getProviders(true)) {
                    Location last = manager.getLastKnownLocation(provider);
                    if (last != null && (fix == null || last.getTime() > fix.getTime())) {
                        fix = last;
                    }
                }
                if (fix == null) {
                    return;
                }
                latitude = fix.getLatitude();
                longitude = fix.getLongitude();
                final Geocoder geocoder = new Geocoder(getApplicationContext(), Locale.SIMPLIFIED_CHINESE);
                // Geocoding runs on its own thread because getFromLocation can block on network
                // access.
                new Thread(() -> {
                    try {
                        List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
                        // Only the first address is used; an empty or failed lookup leaves the
                        // previous names.
                        if (addresses != null && !addresses.isEmpty()) {
                            country = addresses.get(0).getCountryName();
                            province = addresses.get(0).getAdminArea();
                            cityName = addresses.get(0).getLocality();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }).start();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is forwarded to ShareLogin; this screen handles none itself.
        shareLogin.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        imServiceConnector.disconnect(this);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    public void onEventMainThread(LoginEvent event) {
        switch (event) {
            case LOGIN_OK:
            // A successful registration is treated the same as a successful login.
            case REGIST_OK:
                LoadingDialog.dismiss(this);
                showSignedIn();
                break;
            case LOGIN_AUTH_FAILED:
                LoadingDialog.dismiss(this);
                ContextUtil.showShort(R.string.login_auth_failed);
                showSignedOut();
                break;
            case LOGIN_INNER_FAILED:
                LoadingDialog.dismiss(this);
                ContextUtil.showShort(R.string.login_inner_failed);
                showSignedOut();
                break;
            case LOGIN_OUT:
                // Logging out only switches the view; no dialog is dismissed here.
                showSignedOut();
                break;
            default:
                break;
        }
    }

    /** The contact book (and so the device list) came from the server or changed. */
    public void onEventMainThread(UserInfoEvent event) {
        switch (event) {
            case USER_INFO_REQ_ALL:
            case USER_INFO_UPDATE:
                // Refreshes only while signed in, so a contact update before login does not fill
                // the list.
                if (imService != null && imService.getLoginManager().getLoginInfo() != null) {
                    showSignedIn();
                }
                break;
            default:
                break;
        }
    }

    private void showSignedOut() {
        tvLoginUser.setText(R.string.not_signed_in);
        shareLoginPanel.setVisibility(View.VISIBLE);
        deviceAdapter.clear();
        devices.clear();
    }

    private void showSignedIn() {
        UserEntity user = imService.getLoginManager().getLoginInfo();
        tvLoginUser.setText(getString(R.string.signed_in_as, user.getMainName(), user.getPhone()));
        shareLoginPanel.setVisibility(View.GONE);
        // Both lists are rebuilt from scratch each time, so repeated events never duplicate rows.
        deviceAdapter.clear();
        devices.clear();
        for (UserEntity device : imService.getContactManager().getDeviceContactList()) {
            devices.add(device);
            deviceAdapter.add(device.getMainName());
        }
    }

    /**
     * A device's home screen, by its type: a watch's on the map that MapSelActivity chose, a door
     * bell its group, a camera its clips.
     */
    private void openDevice(UserEntity device) {
        int type = device.getUserType();
        // Types are checked in order. A type 19 or 20 device opens the Google-map position screen
        // when the app uses Google maps, with position type 3 and its last coordinates.
        if ((type == 19 || type == 20) && IMApplication.isGoogleMap) {
            startActivity(new Intent(this, PostionTouchActivityGooleMap.class).putExtra(IntentConstant.POSTION_TYPE, 3)
                    .putExtra(IntentConstant.DEV_USER_ID, device.getPeerId())
                    .putExtra(IntentConstant.POSTION_LAT, device.getLatitude())
                    .putExtra(IntentConstant.POSTION_LNG, device.getLongitude()));
        } else if (type == 35 || type == 36) {
            // A door bell opens its family group's session, found through its device card; without
            // a card or group nothing opens.
            DeviceEntity card = imService.getDeviceManager().findDeviceCard(device.getPeerId());
            GroupEntity group = card == null ? null : imService.getGroupManager().findGroup(card.getFamilyGroupId());
            if (group != null) {
                startActivity(new Intent(this, DoorBellDevListCenterActivity.class)
                        .putExtra("chat_session_key", group.getSessionKey()));
            }
        } else if (type == 19 || type == 20) {
            // Otherwise, types 19 and 20 each get their own follow screen.
            startActivity(new Intent(this, type == 19 ? SmartWatchDeviceFollowActivity.class
                    : WatchTwoDeviceFollowActivity.class).putExtra(IntentConstant.KEY_PEERID, device.getPeerId()));
        } else {
            // Every other type goes to the camera clip list.
            startActivity(new Intent(this, CameraVideoListActivity.class).putExtra("key_peerid", device.getPeerId()));
        }
    }

    /** A device's calls: a video or voice call, listening in, and a meeting of its family group. */
    private void offerCalls(UserEntity device) {
        int peerId = device.getPeerId();
        // The card is looked up once, when the dialog opens, not when an item is tapped.
        DeviceEntity card = imService.getDeviceManager().findDeviceCard(peerId);
        new AlertDialog.Builder(this).setTitle(device.getMainName()).setItems(R.array.device_calls, (dialog, which) -> {
            // Items 0 and 1 open HosterActivity with video_chat_type 1 and 0 respectively (1 -
            // which). Item 2 opens listening in. Any later item opens the group meeting, but only
            // when a card exists.
            if (which < 2) {
                startActivity(new Intent(this, HosterActivity.class).putExtra("key_peerid", peerId)
                        .putExtra("video_chat_type", 1 - which).putExtra("video_start_or_accept", 0));
            } else if (which == 2) {
                startActivity(new Intent(this, WeiFamilyMonitorActivity.class).putExtra("userId", peerId));
            } else if (card != null) {
                startActivity(new Intent(this, GroupOnlineVideoActivity.class).putExtra("key_peerid", card.getFamilyGroupId()));
            }
        }).show();
    }
}
