package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ListView;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.manager.DBInterface;
import com.raldatec.xw.imservice.manager.IMDeviceManager;
import com.raldatec.xw.imservice.manager.IMGroupManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * The door-bell and camera screens against the server stand-in: Dad (1001) has a door-bell group
 * 2003 (door bells 3002 and 3003, and Mum), a garage door bell 3004 outside it and a camera 4001
 * with four clips.
 */
@RunWith(RobolectricTestRunner.class)
public class DoorsAndCamerasTest {
    private AppRun run;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        run = new AppRun(new File(getClass().getResource("/imserver/seed-doors.json").toURI()), false);
        run.service.getLoginManager().login(3, "{\"openid\":\"qq-open-1\"}");
        waitFor("the sign-in", () -> IMGroupManager.instance().findGroup(2003) != null
                && IMDeviceManager.instance().findDeviceCard(4001) != null
                && run.service.getContactManager().findDeviceContact(3004) != null);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        run.stop();
        DBInterface.instance().close();
    }

    public void onEvent(DeviceEvent event) {
        events.add(event);
    }

    @Test
    public void addDeviceListsTheDoorBellsOutsideTheGroup() {
        Intent intent = new Intent().putExtra("is_door_bell_group", true).putExtra("key_peerid", 2003);
        AddDeviceActivity add = Robolectric.buildActivity(AddDeviceActivity.class, intent).setup().get();
        ListView list = (ListView) add.findViewById(R.id.device_list);
        waitFor("the devices", () -> list.getAdapter() != null);
        assertEquals(1, list.getAdapter().getCount());
        assertEquals("Garage door", list.getAdapter().getItem(0));
    }

    @Test
    public void theDoorBellPageAsksForTheDeviceSettings() {
        Robolectric.buildActivity(DoorBellDeviceFollowActivity.class, new Intent().putExtra("key_peerid", 3002)).setup();
        waitFor("the settings", () -> events.contains(DeviceEvent.USER_INFO_SETTING_DEVICE_SUCCESS));
    }
}
