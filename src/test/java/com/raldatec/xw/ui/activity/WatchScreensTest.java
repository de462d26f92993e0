/*
 * Covers the map, QR, health, track, reminder and step screens, with its own setup separate from
 * WatchScreens. setUp starts MainActivity, taps QQ sign-in only when no login is stored, waits for
 * the three watch rows and the card of 2002, and starts a plain host Activity. IMUIHelper then
 * starts each screen from that host, and opened() starts it from the intent the host last issued.
 * Every screen goes through start, which records its controller so tearDown can destroy it and it
 * hears no events from later tests. tearDown also clears the static Google-map flag that the map
 * selection test sets.
 */
package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.next;
import static com.raldatec.xw.AppRun.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.R;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.device.entity.WatchDeviceEntity;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.utils.GoogleGeocodeUtilTest;
import com.raldatec.xw.utils.IMUIHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The watch's map, QR, health, track, reminder and step screens against the server stand-in with
 * seed-watch.json (2001 online with a number and position, master Dad; 2002 offline without a
 * number, master Mum; 2003 without its card yet), signed in as Dad. The geocoder knows one street for every point.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = GoogleGeocodeUtilTest.OneStreetGeocoder.class)
public class WatchScreensTest {
    private AppRun run;
    private Activity host;
    private MainActivity main;
    /**
     * Controllers of every screen started in a test, destroyed in order in tearDown.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        run = new AppRun("seed-watch.json");
        main = start(MainActivity.class, null);
        // Either the sign-in buttons appear or a stored login makes them unnecessary; both end the
        // wait.
        AppRun.waitFor("the main screen", () -> main.findViewById(R.id.ll_share_login).getVisibility() == View.VISIBLE
                || IMLoginManager.instance().getLoginInfo() != null);
        if (IMLoginManager.instance().getLoginInfo() == null) {
            main.findViewById(R.id.btn_qq_login).performClick();
        }
        ListView devices = (ListView) main.findViewById(R.id.lv_devices);
        // The list shows three watches, but the card of 2002 arrives separately and the tests need
        // it.
        AppRun.waitFor("the watches", () -> devices.getAdapter().getCount() == 3
                && run.service.getDeviceManager().findDeviceCard(2002) != null);
        // A bare Activity whose started intents the tests read back through next(host, ...).
        host = start(Activity.class, null);
    }

    @After
    public void tearDown() {
        for (ActivityController<?> screen : screens) {
            screen.pause().stop().destroy();
        }
        // The map choice is a static field, so it would carry into later tests without this reset.
        IMApplication.isGoogleMap = false;
        run.stop();
    }

    /** Starts a screen; tearDown closes it, so that it hears no later test's events. */
    <T extends Activity> T start(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        // Runs queued main-looper work so the screen has settled before it is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return controller.get();
    }

    private <T extends Activity> T opened(Class<T> screen) {
        return start(screen, next(host, screen));
    }

    static void waitForToast(String text) {
        // Polls until the latest toast has exactly this text; an older toast with the same text
        // also matches, which is why a test resets toasts first.
        AppRun.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theChosenMapDecidesTheScreenAWatchRowOpens() {
        ListView devices = (ListView) main.findViewById(R.id.lv_devices);
        main.findViewById(R.id.btn_map_sel).performClick();
        MapSelActivity mapSel = start(MapSelActivity.class, shadowOf(main).getNextStartedActivity());
        // The marker view for the current map choice is visible before any choice is made.
        assertEquals(View.VISIBLE, mapSel.findViewById(R.id.amp_map_right).getVisibility());
        mapSel.findViewById(R.id.google_map_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(IMApplication.isGoogleMap);
        // Choosing Google maps sets the static flag and closes the selection screen.
        assertTrue(mapSel.isFinishing());

        devices.performItemClick(null, 0, 0);
        Intent intent = next(main, PostionTouchActivityGooleMap.class);
        // With Google maps chosen, a watch row opens the Google map screen as type 3, with the
        // watch's id and latitude.
        assertEquals(3, intent.getIntExtra("postion_type", 0));
        assertEquals(2001, intent.getIntExtra("devuser_id", 0));
        assertEquals(22.54, intent.getDoubleExtra("postion_lat", 0), 0);
    }

    @Test
    public void aWatchsPositionIsAskedForAndARefreshWithoutAnswerTimesOut() {
        Intent intent = new Intent(host, PostionTouchActivityGooleMap.class).putExtra("postion_type", 3)
                .putExtra("devuser_id", 2001).putExtra("postion_lat", 22.54).putExtra("postion_lng", 114.05);
        PostionTouchActivityGooleMap screen = start(PostionTouchActivityGooleMap.class, intent);
        // Opening a watch's map asks for its position, and the toast confirms the answer.
        waitForToast("Position updated");
        assertEquals("Tom's watch", text(screen, R.id.user_name));
        // The shadow geocoder returns one street for every point, followed by the coordinates.
        assertEquals("Harbour Road 22.54,114.05", text(screen, R.id.postion_text));
        assertEquals(View.GONE, screen.findViewById(R.id.last_position_hint).getVisibility());
        View refresh = screen.findViewById(R.id.btn_refresh);
        assertTrue(refresh.isEnabled());

        run.server.stop();
        refresh.performClick();
        // The refresh button stays disabled while a request is pending.
        assertFalse(refresh.isEnabled());
        // Moves the clock past the timeout with no server to answer, which must re-enable the
        // button and show the timeout toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("The watch did not answer; try again", ShadowToast.getTextOfLatestToast());
        assertTrue(refresh.isEnabled());
    }

    @Test
    public void anOfflineWatchShowsItsLastPosition() {
        Intent intent = new Intent(host, PostionTouchActivityGooleMap.class).putExtra("postion_type", 3)
                .putExtra("devuser_id", 2002).putExtra("postion_lat", 22.6).putExtra("postion_lng", 114.1);
        PostionTouchActivityGooleMap screen = start(PostionTouchActivityGooleMap.class, intent);
        // The offline toast comes during start, without any wait.
        assertEquals("The watch is offline", ShadowToast.getTextOfLatestToast());
        assertEquals("Amy's watch", text(screen, R.id.user_name));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.last_position_hint).getVisibility());
        screen.findViewById(R.id.historical_text).performClick();
        Intent track = next(screen, HistoryTrackActivity.class);
        // The history link of this screen opens the track screen with map_type 1.
        assertEquals(1, track.getIntExtra("map_type", 0));
    }

    @Test
    public void contactsFriendsAndMessagePlacesOnTheMap() {
        Intent contacts = new Intent(host, PostionTouchActivityGooleMap.class).putExtra("postion_type", 1)
                .putIntegerArrayListExtra("infoList", new ArrayList<>(Arrays.asList(1002)));
        PostionTouchActivityGooleMap screen = start(PostionTouchActivityGooleMap.class, contacts);
        screen.findViewById(R.id.btn_refresh).performClick();
        waitForToast("Position updated");

        // Clears the earlier toast, so the next wait can only match a new one.
        ShadowToast.reset();
        Intent friend = new Intent(host, PostionTouchActivityGooleMap.class).putExtra("postion_type", 2)
                .putExtra("devuser_id", 1002).putExtra("postion_lat", 22.0).putExtra("postion_lng", 113.0);
        screen = start(PostionTouchActivityGooleMap.class, friend);
        waitForToast("Position updated");
        // A known contact shows its own position, not the coordinates passed in the intent.
        assertEquals("Harbour Road 22.5,113.9", text(screen, R.id.postion_text));
        // someone the contacts do not hold: the place passed in
        Intent stranger = new Intent(host, PostionTouchActivityGooleMap.class).putExtra("postion_type", 2)
                .putExtra("devuser_id", 1009).putExtra("postion_lat", 22.0).putExtra("postion_lng", 113.0);
        // Id 1009 is unknown, so the screen falls back to the coordinates in the intent.
        assertEquals("Harbour Road 22.0,113.0", text(start(PostionTouchActivityGooleMap.class, stranger), R.id.postion_text));

        Intent message = new Intent(host, PostionTouchActivityGooleMap.class).putExtra("postion_type", 4)
                .putExtra("postion_lat", 22.5).putExtra("postion_lng", 113.9)
                .putExtra("message_postion_title", "Park").putExtra("message_postion_info", "North gate");
        screen = start(PostionTouchActivityGooleMap.class, message);
        assertEquals("Park", text(screen, R.id.user_name));
        // Type 4 shows the title and text given in the intent.
        assertEquals("North gate", text(screen, R.id.postion_text));
        // a position answer for another screen passes this one by
        EventBus.getDefault().post(UserInfoEvent.USER_INFO_UPDATE_POSTION_TOUCH);

        start(PostionTouchActivityGooleMap.class, new Intent(host, PostionTouchActivityGooleMap.class).putExtra("postion_type", 4));
        // A type-4 screen with no coordinates shows its failure toast within five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("获取失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qrCodeOfAWatchIsMadeReadAndSaved() {
        IMUIHelper.openDeviceQrCodeActivity(host, 2001);
        DeviceQRActivity qr = opened(DeviceQRActivity.class);
        ImageView code = (ImageView) qr.findViewById(R.id.dev_icon_qr);
        // The code image is set asynchronously, so the test waits until it has one.
        AppRun.waitFor("the QR code", () -> code.getDrawable() != null);
        assertEquals("Tom's watch", text(qr, R.id.info_name));
        // The address line uses the point formatted to five decimals.
        assertEquals("Near 22.54000, 114.05000", text(qr, R.id.add_name));

        qr.findViewById(R.id.icon_user_info).performClick();
        // Menu item 1 shows the watch's id in a toast, and item 0 saves the image.
        menuItem(1).performClick();
        assertEquals("2001", ShadowToast.getTextOfLatestToast());
        qr.findViewById(R.id.icon_user_info).performClick();
        menuItem(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("QR code saved", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void qrCodeOfNoWatchAndWithoutNetwork() {
        IMUIHelper.openDeviceQrCodeActivity(host, 1002);
        // Contact 1002 is not a watch, so the name is left empty.
        assertEquals("", text(opened(DeviceQRActivity.class), R.id.info_name));

        // the address lookup fails: the name without an address
        shadowOf((ConnectivityManager) run.app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        IMUIHelper.openDeviceQrCodeActivity(host, 2001);
        DeviceQRActivity qr = opened(DeviceQRActivity.class);
        assertEquals("Tom's watch", text(qr, R.id.info_name));
        assertEquals("", text(qr, R.id.add_name));
    }

    private static View menuItem(int index) {
        // Relies on the dialog's content having a LinearLayout whose children are the menu items
        // in order.
        ViewGroup content = (ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        return ((LinearLayout) content.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void healthDataShowsAgeAndSex() {
        IMUIHelper.openHealthDataActivity(host, 2001);
        HealthDataActivity health = opened(HealthDataActivity.class);
        // The expected age is computed from the current year minus 2010, so the check does not
        // depend on when it runs.
        int age = Calendar.getInstance().get(Calendar.YEAR) - 2010;
        assertEquals("Age: " + health.getString(R.string.age_years, age), text(health, R.id.device_age));
        assertEquals("Sex: Boy", text(health, R.id.device_sex));
    }

    @Test
    public void trackShowsTheLastPositionOnEitherMap() {
        IMUIHelper.openHistoryTrackActivity(host, 2001);
        HistoryTrackActivity track = opened(HistoryTrackActivity.class);
        assertTrue(text(track, R.id.track_text), text(track, R.id.track_text).startsWith("Tom's watch\n"));
        // The text ends with the location type and the point formatted to five decimals.
        assertTrue(text(track, R.id.track_text).endsWith("GPS定位\n22.54000, 114.05000"));
        // The Google variant for 2002 shows a different location type and 2002's own point.
        IMUIHelper.openHistoryTrackActivityGoogle(host, 2002);
        track = opened(HistoryTrackActivity.class);
        assertTrue(text(track, R.id.track_text).endsWith("基站定位\n22.60000, 114.10000"));
    }

    @Test
    public void remindersAndStepCounterAreSwitchedByTheMasterOnly() {
        // Opens task list type 1 for 2001 with the given screen title.
        IMUIHelper.openSweetRemindSettingActivity(host, 2001, 1, "Alarm clock");
        SweetRemindSettingActivity reminders = opened(SweetRemindSettingActivity.class);
        assertEquals("Alarm clock", text(reminders, R.id.title_text));
        ListView list = (ListView) reminders.findViewById(R.id.task_list);
        assertEquals("07:00 – 07:10 School", list.getAdapter().getItem(0));
        assertTrue(list.isItemChecked(0));
        list.performItemClick(null, 0, 0);
        // Waits until the stored task reads status 2 and the row is unchecked as well.
        AppRun.waitFor("the task switched off", () ->
                run.service.getDeviceManager().getAllCrotabList(2001).get(0).getStatus() == 2 && !list.isItemChecked(0));

        IMUIHelper.openSweetRemindSettingActivity(host, 2002, 1, "Alarm clock");
        ListView other = (ListView) opened(SweetRemindSettingActivity.class).findViewById(R.id.task_list);
        other.performItemClick(null, 0, 0);
        // On AMY's watch the tap must leave the row checked and show the administrator toast.
        assertTrue(other.isItemChecked(0));
        assertEquals("Only the watch's administrator can do this", ShadowToast.getTextOfLatestToast());

        IMUIHelper.openStepCounterActivity(host, 2001);
        CheckBox steps = (CheckBox) opened(StepCounterActivity.class).findViewById(R.id.step_counter_switch);
        assertTrue(steps.isChecked() && steps.isEnabled());
        steps.performClick();
        AppRun.waitFor("the step counter off", () -> WatchDeviceEntity.parseFromDB(
                run.service.getDeviceManager().findDeviceCard(2001)).getStep_counter() == 0);
        IMUIHelper.openStepCounterActivity(host, 2002);
        // The switch is disabled for a watch the user does not master.
        assertFalse(opened(StepCounterActivity.class).findViewById(R.id.step_counter_switch).isEnabled());
    }
}
