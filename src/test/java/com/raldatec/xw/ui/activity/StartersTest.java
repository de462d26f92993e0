/*
 * Checks which activity and which Intent extras MainActivity and UserProfileActivity start. setUp
 * signs in and waits until group 2003, device card 3002 and device contact 3004 are loaded. Each
 * test stores its controller in screen, so tearDown can end the activity before it stops the run
 * and closes the database. Device actions go through a long press on a device row, which shows an
 * alert dialog whose list items start different screens.
 */
package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.next;
import static com.raldatec.xw.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.manager.DBInterface;
import com.raldatec.xw.imservice.manager.IMDeviceManager;
import com.raldatec.xw.imservice.manager.IMGroupManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;


/** The screens that MainActivity and the profile start, with the extras they read (seed-doors.json, as Dad). */
@RunWith(RobolectricTestRunner.class)
public class StartersTest {
    private AppRun run;
    /**
     * Both tests assign this right after building their activity; tearDown dereferences it, so a
     * new test must set it as well.
     */
    private ActivityController<?> screen;

    @Before
    public void setUp() throws Exception {
        run = new AppRun("seed-doors.json");
        run.service.getLoginManager().login(3, "{\"openid\":\"qq-open-1\"}");
        waitFor("the sign-in", () -> IMGroupManager.instance().findGroup(2003) != null
                && IMDeviceManager.instance().findDeviceCard(3002) != null
                && run.service.getContactManager().findDeviceContact(3004) != null);
    }

    @After
    public void tearDown() {
        // The activity is torn down first, then the run, then the database, so the screen no
        // longer touches the run or the database once they are closed.
        screen.pause().stop().destroy();
        run.stop();
        DBInterface.instance().close();
    }

    @Test
    public void mainOpensTheContactsTheFamilyGroupFormAndADevicesCalls() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        screen = controller;
        MainActivity main = controller.setup().get();
        ListView devices = (ListView) main.findViewById(R.id.lv_devices);
        // Four device rows come from the seed file after sign-in; the long presses below use rows
        // 0 and 2.
        waitFor("the devices", () -> devices.getAdapter().getCount() == 4);
        main.findViewById(R.id.btn_contacts).performClick();
        // next yields the Intent the click started, as its use in call shows.
        next(main, ContactActivity.class);
        main.findViewById(R.id.btn_new_family_group).performClick();
        next(main, CreateWeiFamilyGroupActivity.class);

        // row 0: the front door 3002, whose card names its family group 2003
        Intent video = call(main, devices, 0, 0, HosterActivity.class);
        assertEquals(3002, video.getIntExtra("key_peerid", 0));
        assertEquals(1, video.getIntExtra("video_chat_type", -1));
        assertEquals(0, video.getIntExtra("video_start_or_accept", -1));
        Intent voice = call(main, devices, 0, 1, HosterActivity.class);
        assertEquals(0, voice.getIntExtra("video_chat_type", -1));
        assertEquals(0, voice.getIntExtra("video_start_or_accept", -1));
        // Item 2 passes the device id itself, 3002, while item 3 passes the family group 2003
        // taken from the device's card.
        assertEquals(3002, call(main, devices, 0, 2, WeiFamilyMonitorActivity.class).getIntExtra("userId", 0));
        assertEquals(2003, call(main, devices, 0, 3, GroupOnlineVideoActivity.class).getIntExtra("key_peerid", 0));
        // row 2: the garage door 3004 has no card, so no family group to meet in
        devices.getOnItemLongClickListener().onItemLongClick(devices, null, 2, 2);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 3, 3);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void theProfileCallsTheUser() {
        ActivityController<UserProfileActivity> controller = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent().putExtra("key_peerid", 1002));
        screen = controller;
        UserProfileActivity profile = controller.setup().get();
        // The click is made only after the user name has loaded into the profile.
        waitFor("the profile", () -> ((TextView) profile.findViewById(R.id.user_name)).length() > 0);
        profile.findViewById(R.id.btn_video_call).performClick();
        Intent intent = next(profile, VideoCallActivity.class);
        // The profile starts VideoCallActivity rather than HosterActivity, with video_chat_type 1
        // and video_call_type 0.
        assertEquals(1002, intent.getIntExtra("key_peerid", 0));
        assertEquals(1, intent.getIntExtra("video_chat_type", -1));
        assertEquals(0, intent.getIntExtra("video_call_type", -1));
    }

    /**
     * row is passed as both position and id of the long press, and item as both of the dialog
     * click. The latest alert dialog is the one that press opened.
     */
    private static Intent call(MainActivity main, ListView devices, int row, int item, Class<?> screen) {
        devices.getOnItemLongClickListener().onItemLongClick(devices, null, row, row);
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, item, item);
        return next(main, screen);
    }
}
