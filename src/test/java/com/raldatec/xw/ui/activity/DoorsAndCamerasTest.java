/*
 * Exercises the door-bell and camera screens with seed-doors.json. setUp signs in, waits until
 * group 2003, camera card 4001 and device contact 3004 are all known, then registers the test on
 * the default EventBus. The two onEvent methods gather DeviceEvents and clip names into events,
 * which tests poll with waitFor. openFromMain taps a device row on the main screen and returns the
 * Intent it started. shown and list read whatever fragment currently fills the center screen's
 * container, so each call sees the page left by the last tap.
 */
package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.next;
import static com.raldatec.xw.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.AppRun.Member;
import com.raldatec.xw.DB.entity.PeerEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.event.VideoInfoEvent;
import com.raldatec.xw.imservice.manager.DBInterface;
import com.raldatec.xw.imservice.manager.IMDeviceManager;
import com.raldatec.xw.imservice.manager.IMGroupManager;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMGroup;
import com.raldatec.xw.ui.fragment.DoorBellAddDeviceRoleSelFragment;
import com.raldatec.xw.ui.fragment.DoorBellDevListFragment;
import com.raldatec.xw.ui.fragment.GroupMemberSelectFragment;
import com.raldatec.xw.utils.Utils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The door-bell and camera screens against the server stand-in: Dad (1001) has a door-bell group
 * 2003 (door bells 3002 and 3003, and Mum), a garage door bell 3004 and a friend, Grandma, outside
 * it, and a camera 4001 with four clips.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorsAndCamerasTest {
    private AppRun run;
    /**
     * Both onEvent methods fill this list, so it holds DeviceEvent values and clip file names side
     * by side.
     */
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        run = new AppRun("seed-doors.json");
        // Signs in through the login manager directly rather than through the main screen's
        // buttons.
        run.service.getLoginManager().login(3, "{\"openid\":\"qq-open-1\"}");
        // All three must be loaded first, because the tests open group 2003 and camera 4001 and
        // expect 3004 to be offered as the device to add.
        waitFor("the sign-in", () -> IMGroupManager.instance().findGroup(2003) != null
                && IMDeviceManager.instance().findDeviceCard(4001) != null
                && run.service.getContactManager().findDeviceContact(3004) != null);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // Unregistered first, so that no event reaches the test while the run and the database
        // shut down.
        EventBus.getDefault().unregister(this);
        run.stop();
        DBInterface.instance().close();
    }

    /**
     * greenrobot EventBus calls a public onEvent method for each posted event of its parameter
     * type.
     */
    public void onEvent(DeviceEvent event) {
        events.add(event);
    }

    public void onEvent(VideoInfoEvent event) {
        events.add(event.videoName);
    }

    /** MainActivity, signed in, and what its device row (by id: 3002, 3003, 3004, 4001) starts. */
    private Intent openFromMain(int row) {
        // There are four device rows, 3002, 3003, 3004 and 4001, and the row index is passed as
        // both position and id.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView devices = (ListView) main.findViewById(R.id.lv_devices);
        waitFor("the devices", () -> devices.getAdapter().getCount() == 4);
        devices.performItemClick(null, row, row);
        return shadowOf(main).getNextStartedActivity();
    }

    private static Fragment shown(DoorBellDevListCenterActivity center) {
        waitFor("the fragment", () -> true);
        return center.getSupportFragmentManager().findFragmentById(R.id.main_container);
    }

    private static ListView list(DoorBellDevListCenterActivity center, int id) {
        return (ListView) shown(center).getView().findViewById(id);
    }

    @Test
    public void aDoorBellOpensItsGroupWithItsDoorBellsAndTheRolesAndFamilyPages() {
        Intent intent = openFromMain(0);
        assertEquals(DoorBellDevListCenterActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("2_2003", intent.getStringExtra("chat_session_key"));
        DoorBellDevListCenterActivity center = Robolectric.buildActivity(DoorBellDevListCenterActivity.class, intent)
                .setup().get();
        // The fragment's adapter is set later, so the list is looked up again on each check until
        // it has one.
        waitFor("the door bells", () -> list(center, R.id.door_bell_group_list).getAdapter() != null);
        ListView bells = list(center, R.id.door_bell_group_list);
        // Row 0 is an entry named Door bells, rows 1 and 2 are the door bells, ending with Back
        // door, and Mum, though a group member, gets no row.
        assertEquals(3, bells.getAdapter().getCount());
        assertEquals("Door bells", ((PeerEntity) bells.getAdapter().getItem(0)).getMainName());
        assertEquals("Back door", ((PeerEntity) bells.getAdapter().getItem(2)).getMainName());
        // a door bell's row opens its page
        bells.getAdapter().getView(1, null, bells).performClick();
        Intent page = next(center, DoorBellDeviceFollowActivity.class);
        assertEquals(3002, page.getIntExtra("key_peerid", 0));

        // add: the roles; add a device opens AddDeviceActivity for the group
        shown(center).getView().findViewById(R.id.add_device_text).performClick();
        // The first Add swaps in the roles fragment, where the same view id opens
        // AddDeviceActivity for the group's id.
        assertTrue(shown(center) instanceof DoorBellAddDeviceRoleSelFragment);
        shown(center).getView().findViewById(R.id.add_device_text).performClick();
        Intent add = next(center, AddDeviceActivity.class);
        assertTrue(add.getBooleanExtra("is_door_bell_group", false));
        assertEquals(2003, add.getIntExtra("key_peerid", 0));
        // add family: the member page
        shown(center).getView().findViewById(R.id.add_family_text).performClick();
        assertTrue(shown(center) instanceof GroupMemberSelectFragment);

        // Back: member page, roles, then the list again with its rows; Back there closes
        shown(center).getView().findViewById(R.id.back_layout).performClick();
        shown(center).getView().findViewById(R.id.back_layout).performClick();
        assertTrue(shown(center) instanceof DoorBellDevListFragment);
        assertEquals(3, list(center, R.id.door_bell_group_list).getAdapter().getCount());
        shown(center).getView().findViewById(R.id.back_layout).performClick();
        assertTrue(center.isFinishing());
    }

    @Test
    public void aCameraShowsItsLatestClipsAndATapFetchesTheClipShown() {
        Intent intent = openFromMain(3);
        assertEquals(CameraVideoListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4001, intent.getIntExtra("key_peerid", 0));
        ActivityController<CameraVideoListActivity> screen = Robolectric.buildActivity(CameraVideoListActivity.class, intent);
        // The screen is only created, so the tap on the first preview comes before any clip is
        // known.
        CameraVideoListActivity clips = screen.create().get();
        int[] ids = {R.id.net_preview1, R.id.net_preview2, R.id.net_preview3};
        clips.findViewById(ids[0]).performClick(); // before the clips have come: nothing is fetched
        screen.start().resume().visible();
        // Child 2 of a preview holds the duration, and child 1 holds the date.
        waitFor("the clips", () -> label(clips, ids[0], 2).length() > 0);
        // latest first: c4 (30 s), c3 (3725 s), c2 (125 s)
        assertEquals("30", label(clips, ids[0], 2));
        // Durations print as hours:minutes:seconds without padding, dropping leading zero units.
        // For example, 3725 s is 1 h 2 min 5 s and gives 1:2:5, 125 s gives 2:5, and 30 s gives
        // just 30.
        assertEquals("1:2:5", label(clips, ids[1], 2));
        assertEquals("2:5", label(clips, ids[2], 2));
        // The date label comes from Utils.timeStamp2Date applied to the clip's timestamp.
        assertEquals(Utils.timeStamp2Date("1700000400", null), label(clips, ids[0], 1));

        // Tapping the second preview fetches c3. The absence of c4 also shows that the early tap
        // on the first preview fetched nothing.
        clips.findViewById(ids[1]).performClick();
        waitFor("the clip", () -> events.contains("c3.mp4"));
        assertFalse(events.contains("c4.mp4"));
        clips.findViewById(R.id.back_layout).performClick();
        assertTrue(clips.isFinishing());
    }

    private static String label(CameraVideoListActivity clips, int id, int child) {
        return ((TextView) ((ViewGroup) clips.findViewById(id)).getChildAt(child)).getText().toString();
    }

    @Test
    public void mainOpensCameraHousekeeping() {
        // Passes if the housekeeping screen can be set up from the intent that main starts;
        // nothing on it is checked.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_camera_housekeeping).performClick();
        Intent intent = next(main, CameraHousekeeping.class);
        Robolectric.buildActivity(CameraHousekeeping.class, intent).setup();
    }

    @Test
    public void theDoorBellGroupGainsTheGarageDoorAndGrandma() throws Exception {
        DoorBellDevListCenterActivity center = Robolectric.buildActivity(DoorBellDevListCenterActivity.class,
                openFromMain(0)).setup().get();
        waitFor("the door bells", () -> list(center, R.id.door_bell_group_list).getAdapter() != null);
        // add a device: only the door bell outside the group is offered; a tap adds it and closes
        shown(center).getView().findViewById(R.id.add_device_text).performClick();
        shown(center).getView().findViewById(R.id.add_device_text).performClick();
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class, next(center, AddDeviceActivity.class))
                .setup().get();
        ListView devices = (ListView) add.findViewById(R.id.device_list);
        waitFor("the devices", () -> devices.getAdapter() != null);
        // Only the garage door 3004 lies outside the group, so there is one row, and tapping it
        // adds the device and closes the screen.
        assertEquals(1, devices.getAdapter().getCount());
        assertEquals("Garage door", devices.getAdapter().getItem(0));
        devices.performItemClick(null, 0, 0);
        assertTrue(add.isFinishing());
        // add family: Dad's friends outside the group (Grandma, not Mum); a tap adds her and goes back
        shown(center).getView().findViewById(R.id.add_family_text).performClick();
        ListView family = list(center, R.id.member_list);
        assertEquals(1, family.getAdapter().getCount());
        assertEquals("Grandma", family.getAdapter().getItem(0));
        family.performItemClick(null, 0, 0);
        // After the pick, the center goes back to the roles page.
        assertTrue(shown(center) instanceof DoorBellAddDeviceRoleSelFragment);

        // Both additions go to the server, and the local group is waited on until Grandma (1003)
        // is a member.
        waitFor("the answers", () -> IMGroupManager.instance().findGroup(2003).getlistGroupMemberIds().contains(1003));
        // Mum asks the server on her own connection, so the members checked are the server's and
        // not the app's local copy.
        try (Member mum = new Member(run.server.tcpPort, "qq-mum")) {
            byte[] answer = mum.call(IMBaseDefine.ServiceID.SID_GROUP_VALUE, IMGroup.GroupCmdID.CID_GROUP_INFO_REQUEST_VALUE,
                    IMGroup.IMGroupInfoListReq.newBuilder().addGroupIdList(2003).build());
            // New members are appended in the order they were added: after 1001, 1002, 3002 and
            // 3003 come the garage door 3004, then Grandma 1003.
            assertEquals(Arrays.asList(1001, 1002, 3002, 3003, 3004, 1003),
                    IMGroup.IMGroupInfoListRes.parseFrom(answer).getGroupInfoList(0).getMemberListList());
        }
        // back on the group's list: the garage door is shown
        shown(center).getView().findViewById(R.id.back_layout).performClick();
        // There are now four rows: the Door bells row, the two original bells, and the garage door
        // last.
        ListView bells = list(center, R.id.door_bell_group_list);
        assertEquals(4, bells.getAdapter().getCount());
        assertEquals("Garage door", ((PeerEntity) bells.getAdapter().getItem(3)).getMainName());
    }

    @Test
    public void theDoorBellPageAsksForTheDeviceSettings() {
        // Opening door bell 3002's page must lead to USER_INFO_SETTING_DEVICE_SUCCESS on the bus;
        // nothing else is checked.
        Robolectric.buildActivity(DoorBellDeviceFollowActivity.class, new Intent().putExtra("key_peerid", 3002)).setup();
        waitFor("the settings", () -> events.contains(DeviceEvent.USER_INFO_SETTING_DEVICE_SUCCESS));
    }
}
