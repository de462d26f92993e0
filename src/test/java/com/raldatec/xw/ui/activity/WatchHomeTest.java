/*
 * Tests the two watch home activities and the region list against seed-watch.json, with
 * Robolectric's Geocoder replaced by ShenzhenGeocoder. setUp starts MainActivity, taps the login
 * button only if no login info exists yet, and waits for three device rows and the card of 2002.
 * It then registers the test on EventBus, so onEventMainThread collects UserInfoEvents that the
 * tests wait for. Each activity started through start is kept in screens and torn down before the
 * run stops. openRow taps a device row, starts the Intent MainActivity produced, and waits for the
 * map marker's info window.
 */
package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.field;
import static com.raldatec.xw.AppRun.next;
import static com.raldatec.xw.AppRun.text;
import static com.raldatec.xw.ui.activity.WatchScreensTest.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.imservice.service.BluetoothPreventLossService;
import com.raldatec.xw.utils.event.ConnectEvent;
import com.vise.xsnow.event.BusManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import de.greenrobot.event.EventBus;

/**
 * The two watch home screens, opened from MainActivity's device rows, against the server stand-in
 * with seed-watch.json: Tom's watch 2001 (type 19, online, with a number) and Amy's 2002 (type 20,
 * offline, no number), and Ben's 2003 (type 19), whose card the server does not have yet.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = WatchHomeTest.ShenzhenGeocoder.class)
public class WatchHomeTest {
    private AppRun run;
    private MainActivity main;
    /**
     * Holds every controller built through start, and the region list's one, so tearDown can end
     * them all.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();
    /**
     * Filled from the main thread by onEventMainThread and read by the waitFor checks for the bell
     * and call-back events.
     */
    private final List<UserInfoEvent> events = new ArrayList<>();

    /** The geocoder's answer for every point: Shenzhen, in the Chinese that LocList.xml holds. */
    @Implements(Geocoder.class)
    public static class ShenzhenGeocoder {
        /**
         * Takes over Geocoder.getFromLocation through the Config shadows. The coordinates and max
         * are ignored, so every lookup gets one Address with country, admin area and locality set.
         */
        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int max) {
            Address address = new Address(Locale.SIMPLIFIED_CHINESE);
            address.setCountryName("中国");
            address.setAdminArea("广东省");
            address.setLocality("深圳市");
            return Collections.singletonList(address);
        }
    }

    @Before
    public void setUp() throws Exception {
        run = new AppRun("seed-watch.json");
        // lastFix is called before MainActivity starts; the place test later waits for
        // MainActivity.cityName.
        run.lastFix();
        main = start(MainActivity.class, null);
        // Either the login layout shows or the login info already exists; the button is tapped
        // only in the first case.
        AppRun.waitFor("the main screen", () -> main.findViewById(R.id.ll_share_login).getVisibility() == View.VISIBLE
                || IMLoginManager.instance().getLoginInfo() != null);
        if (IMLoginManager.instance().getLoginInfo() == null) {
            main.findViewById(R.id.btn_qq_login).performClick();
        }
        AppRun.waitFor("the watches", () -> ((ListView) main.findViewById(R.id.lv_devices)).getAdapter().getCount() == 3
                && run.service.getDeviceManager().findDeviceCard(2002) != null);
        // Registering only now keeps events from setUp's sign-in out of events.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistered first, so no event arrives while the screens are being destroyed.
        EventBus.getDefault().unregister(this);
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        run.stop();
    }

    /**
     * EventBus finds this handler by its onEventMainThread name and its parameter type, and calls
     * it on the main thread.
     */
    public void onEventMainThread(UserInfoEvent event) {
        events.add(event);
    }

    private <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        // Idling after setup runs work the activity posted while starting, so its views and fields
        // are filled when the test reads them.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    /** Taps the device row and starts the screen it opens, with the watch's info window shown. */
    private <T extends Activity> T openRow(int row, Class<T> screen, int peerId) throws Exception {
        ((ListView) main.findViewById(R.id.lv_devices)).performItemClick(null, row, 0);
        // next yields the Intent the row click started, which must carry the watch's id as
        // key_peerid.
        Intent intent = next(main, screen);
        assertEquals(peerId, intent.getIntExtra("key_peerid", 0));
        T activity = start(screen, intent);
        // field throws checked exceptions, which the condition lambda cannot, so they are rethrown
        // unchecked. The window exists once posMarker and its infoWindow are both set.
        AppRun.waitFor("the info window", () -> {
            try {
                Object marker = field(activity, "posMarker");
                return marker != null && field(marker, "infoWindow") != null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        return activity;
    }

    private static String window(Activity screen, int id) throws Exception {
        // Reads a TextView inside the info window view, which is not part of the activity's own
        // layout.
        return ((TextView) ((View) field(screen, "mapInfowindowView")).findViewById(id)).getText().toString();
    }

    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        // Idling after the click runs the work it posted before the test checks the result.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void tomsWatchOnTheMapAnswersRefreshFindAndCall() throws Exception {
        SmartWatchDeviceFollowActivity home = openRow(0, SmartWatchDeviceFollowActivity.class, 2001);
        assertEquals("Tom's watch", text(home, R.id.center_title));
        assertEquals("Tom's watch", window(home, R.id.device_name));
        // The address is built from the coordinates with five decimals, as "Near 22.54000,
        // 114.05000".
        assertEquals("Near 22.54000, 114.05000", window(home, R.id.location_txt));

        // the watch moved since: a refresh moves the info window's address
        Object watch = ((List<?>) field(field(run.server, "state"), "users")).get(2);
        for (String name : new String[]{"latitude", "longitude"}) {
            Field place = watch.getClass().getDeclaredField(name);
            place.setAccessible(true);
            place.setDouble(watch, name.equals("latitude") ? 31.24 : 121.49);
        }
        TextView address = (TextView) ((View) field(home, "mapInfowindowView")).findViewById(R.id.location_txt);
        click(home, R.id.refresh_data_icon);
        waitForToast(home.getString(R.string.position_updating));
        // After the updating toast, the refreshed place 31.24, 121.49 shows as "Near 31.24000,
        // 121.49000".
        AppRun.waitFor("the new address", () -> address.getText().toString().equals("Near 31.24000, 121.49000"));
        click(home, R.id.look_for_device);
        AppRun.waitFor("the watch ringing", () -> events.contains(UserInfoEvent.USER_COMMAND_TYPE_DEVICE_BELL));

        // With CALL_PHONE granted, tab 1 starts ACTION_CALL to the watch's number.
        shadowOf(home.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        click(home, R.id.tabbutton_1);
        Intent call = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());

        // remote listen: the dialog's OK sends the call-back command, and the watch answers
        click(home, R.id.tabbutton_3);
        // The latest dialog is the one tab 3 opened; its right button sends the command whose
        // event is awaited.
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        AppRun.waitFor("the call-back", () -> events.contains(UserInfoEvent.USER_COMMAND_TYPE_DEVICE_CALLBACK));
        // the watch-and-phone view and back
        click(home, R.id.my_pos_icon);
        // Each tap on my_pos_icon flips isShowMyPos.
        assertEquals(true, field(home, "isShowMyPos"));
        click(home, R.id.my_pos_icon);
        assertEquals(false, field(home, "isShowMyPos"));
        // zoom in and out, a step each
        Object map = field(home, "aMap");
        float zoom = (Float) field(map, "zoom");
        click(home, R.id.zoom_in_btn);
        // Zooming in then out changes the map's zoom by one and back, checked to within 0.01.
        assertEquals(zoom + 1, (Float) field(map, "zoom"), 0.01f);
        click(home, R.id.zoom_out_btn);
        assertEquals(zoom, (Float) field(map, "zoom"), 0.01f);
    }

    @Test
    public void tomsWatchNavigationSettingsAndAntiLoss() throws Exception {
        SmartWatchDeviceFollowActivity home = openRow(0, SmartWatchDeviceFollowActivity.class, 2001);
        click(home, R.id.navigation_icon);
        // With no map app installed, navigation only shows the toast.
        waitForToast(home.getString(R.string.no_other_map_application));

        click(home, R.id.watch_setting_layout);
        Intent settings = next(home, WatchTwoSettingActivity.class);
        assertEquals(2001, settings.getIntExtra("key_peerid", 0));
        // the tab row: chat, track and fences of this watch
        Class<?>[] tabs = {DeviceChatActivity.class, HistoryTrackActivity.class, ElectronicFenceListActivity.class};
        int[] ids = {R.id.tabbutton_2, R.id.tabbutton_4, R.id.tabbutton_5};
        // Tabs 2, 4 and 5 start chat, track and fence screens in that order.
        for (int i = 0; i < ids.length; i++) {
            click(home, ids[i]);
            next(home, tabs[i]);
        }

        // Bluetooth on, and no watch near: the scan times out
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        BluetoothPreventLossService service = Robolectric.setupService(BluetoothPreventLossService.class);
        // Binding to the prevent-loss service returns the binder of this instance, created for one
        // MAC address.
        shadowOf(home.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(home, BluetoothPreventLossService.class),
                service.onBind(new Intent().putExtra("bluetooth_mac_address", "00:11:22:33:44:55")));
        click(home, R.id.prevent_the_loss);
        // Moving the looper clock 21 s lets the scan's timeout fire without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
        waitForToast("未搜索到相应的设备");
    }

    @Test
    @SuppressWarnings("unchecked")
    public void thePhonesPlaceOnTheWatchHomeInItsNavigationAndInTheRegion() throws Exception {
        // The phone's place is known only once MainActivity.cityName is set, so this waits before
        // opening the watch.
        AppRun.waitFor("the phone's place", () -> MainActivity.cityName != null);
        SmartWatchDeviceFollowActivity home = openRow(0, SmartWatchDeviceFollowActivity.class, 2001);
        click(home, R.id.my_pos_icon);
        Object phone = null;
        for (Object marker : (List<Object>) field(field(home, "aMap"), "markers")) {
            // The marker whose options have period 2 is taken as the phone; if several match, the
            // last one wins.
            phone = (Integer) field(field(marker, "options"), "period") == 2 ? marker : phone;
        }
        Object position = field(field(phone, "options"), "position");
        // The position must equal 22.5431, 114.0579 exactly, with a delta of 0.
        assertEquals(22.5431, (Double) field(position, "latitude"), 0);
        assertEquals(114.0579, (Double) field(position, "longitude"), 0);

        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        // With this package installed, navigation offers a dialog, and its item starts an Intent
        // with the phone's place as slat and slon.
        shadowOf(run.app.getPackageManager()).installPackage(gaode);
        click(home, R.id.navigation_icon);
        ((AlertDialog) field(home, "dialog")).findViewById(R.id.tv_amp_map).performClick();
        assertTrue(shadowOf(run.app).getNextStartedActivity().getDataString().contains("&slat=22.5431&slon=114.0579&"));

        ActivityController<CountryListActivity> countries = Robolectric.buildActivity(CountryListActivity.class).setup();
        screens.add(countries);
        ListView list = (ListView) countries.get().findViewById(R.id.list);
        AppRun.waitFor("the countries", () -> list.getAdapter() != null);
        // The first row offers the current place from the geocoder; tapping it sets the login
        // info's country "1", province "44" and city "3".
        assertEquals("Use the current location: Guangdong Shenzhen", list.getAdapter().getItem(0));
        shadowOf(list).performItemClick(0);
        // The region is saved asynchronously, so the city is polled and the country and province
        // are read after it.
        AppRun.waitFor("the region", () -> "3".equals(IMLoginManager.instance().getLoginInfo().getCity()));
        assertEquals("1", IMLoginManager.instance().getLoginInfo().getCountry());
        assertEquals("44", IMLoginManager.instance().getLoginInfo().getProvince());
    }

    @Test
    public void amysOfflineWatchWithoutNumber() throws Exception {
        // Row 1 opens WatchTwoDeviceFollowActivity for 2002.
        WatchTwoDeviceFollowActivity home = openRow(1, WatchTwoDeviceFollowActivity.class, 2002);
        assertEquals("Amy's watch", window(home, R.id.device_name));
        assertEquals("Near 22.60000, 114.10000", window(home, R.id.location_txt));

        click(home, R.id.tabbutton_2);
        // With no number set, tab 2 only shows this toast; with the watch offline, finding the
        // device shows the offline toast.
        waitForToast("请先设置号码");
        click(home, R.id.look_for_device);
        waitForToast(home.getString(R.string.device_offline));
    }

    @Test
    public void bensWatchWithoutItsCardYetOnBothHomeScreens() throws Exception {
        SmartWatchDeviceFollowActivity home = openRow(2, SmartWatchDeviceFollowActivity.class, 2003);
        assertEquals("Ben's watch", window(home, R.id.device_name));
        // Without the card yet, the time text is empty on both home screens while the name and
        // place still show.
        assertEquals("", window(home, R.id.time_txt));

        WatchTwoDeviceFollowActivity two = start(WatchTwoDeviceFollowActivity.class,
                new Intent(main, WatchTwoDeviceFollowActivity.class).putExtra("key_peerid", 2003));
        AppRun.waitFor("the info window", () -> {
            try {
                return field(two, "mapInfowindowView") != null;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        });
        assertEquals("Near 22.55000, 114.06000", window(two, R.id.location_txt));
        assertEquals("", window(two, R.id.time_txt));
    }

    @Test
    public void theHomeScreensOfAWatchNoLongerThereTappedAndClosed() throws Exception {
        PackageInfo gaode = new PackageInfo();
        gaode.packageName = "com.autonavi.minimap";
        shadowOf(run.app.getPackageManager()).installPackage(gaode);
        ActivityController<SmartWatchDeviceFollowActivity> smart = Robolectric.buildActivity(SmartWatchDeviceFollowActivity.class,
                new Intent(main, SmartWatchDeviceFollowActivity.class).putExtra("key_peerid", 2009)).setup();
        ActivityController<WatchTwoDeviceFollowActivity> two = Robolectric.buildActivity(WatchTwoDeviceFollowActivity.class,
                new Intent(main, WatchTwoDeviceFollowActivity.class).putExtra("key_peerid", 2009)).setup();
        // no contact for the id: the navigation, without a place to go to, opens nothing
        smart.get().findViewById(R.id.navigation_icon).performClick();
        two.get().findViewById(R.id.navigation_layout).performClick();
        assertNull(field(smart.get(), "dialog"));
        assertNull(field(two.get(), "dialog"));

        // closed, they let the service go and hear no later Bluetooth event
        int bound = shadowOf(run.app).getBoundServiceConnections().size();
        smart.pause().stop().destroy();
        two.pause().stop().destroy();
        assertEquals(bound - 2, shadowOf(run.app).getBoundServiceConnections().size());
        ShadowToast.reset();
        // After ShadowToast.reset, a Bluetooth connect event posted on the bus leaves no toast,
        // because the destroyed screens no longer listen.
        BusManager.getBus().post(new ConnectEvent().setSuccess(true));
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
