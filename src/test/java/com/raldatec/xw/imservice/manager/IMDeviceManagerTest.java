/*
 * Exercises IMDeviceManager against the local server run by AppRun, seeded from seed-device.json.
 * Each test signs in first and waits until the device data has loaded. The EventBus handlers copy
 * every DeviceEvent and SocketEvent into a blocking queue, and each step awaits the event it
 * expects before the next request goes out, so requests run one at a time in a fixed order. The
 * tests check three things: the lookups after sign-in and after a restart that reads only the
 * database, that the master's changes reach both the server and the cache, and that changes to
 * devices the user does not master are refused.
 */
package com.raldatec.xw.imservice.manager;

import static com.raldatec.xw.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.DB.entity.DeviceCrontab;
import com.raldatec.xw.DB.entity.DeviceEntity;
import com.raldatec.xw.DB.entity.ElectricFenceEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.DB.entity.WhiteEntity;
import com.raldatec.xw.device.entity.WatchDeviceEntity;
import com.raldatec.xw.imservice.event.DeviceEvent;
import com.raldatec.xw.imservice.event.SocketEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.protobuf.IMBaseDefine.OperateType;
import com.raldatec.xw.protobuf.IMDevice;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import de.greenrobot.event.EventBus;

/**
 * The device manager against the server stand-in: Dad (1001) is master of watch 2001 and a family
 * member of Mum's (1002) watch 2002.
 */
@RunWith(RobolectricTestRunner.class)
public class IMDeviceManagerTest {
    /**
     * Peer ids from the seed as the assertions use them: DAD is the signed-in user and master of
     * OWN, MUMS is a watch mastered by 1002, and GRANDPA only gains access through authDevice.
     */
    private static final int DAD = 1001;
    private static final int GRANDPA = 1003;
    private static final int OWN = 2001;
    private static final int MUMS = 2002;

    /**
     * Filled by the onEvent handlers on the posting thread and read by AppRun.await on the test
     * thread; the blocking queue hands events between the two threads.
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private AppRun run;
    private IMService service;
    private IMDeviceManager devices;

    @Before
    public void setUp() throws Exception {
        // Builds the service and its server from the named seed file; the ids and values asserted
        // below come from that seed.
        run = new AppRun("seed-device.json");
        service = run.service;
        devices = service.getDeviceManager();
        // Registering before the login call means the success event it triggers cannot be posted
        // before this test listens.
        EventBus.getDefault().register(this);
        // Sign-in type 3 with an openid JSON; the seed binds qq-open-1 to user 1001.
        service.getLoginManager().login(3, "{\"openid\":\"qq-open-1\"}");
        // Waits for the device settings event rather than the login event, so every test starts
        // with the device cards cached.
        await(events, DeviceEvent.USER_INFO_SETTING_DEVICE_SUCCESS);
    }

    @After
    public void tearDown() {
        // Unregisters before stopping, so events posted during shutdown do not reach a finished
        // test; the database singleton is closed so the next test opens its own.
        EventBus.getDefault().unregister(this);
        run.stop();
        DBInterface.instance().close();
    }

    /**
     * greenrobot EventBus picks these handlers by the name onEvent and the parameter type.
     */
    public void onEvent(DeviceEvent event) {
        events.add(event);
    }

    public void onEvent(SocketEvent event) {
        events.add(event);
    }

    @Test
    public void signInFillsTheLookupsAndARestartReadsThemFromTheDatabase() throws Exception {
        assertLookups();

        // the app restarts with the server gone: the saved session loads the database at once
        service.onDestroy();
        // The database is closed and the server stopped before the new service starts, so anything
        // it finds must come from the saved session reading the database again.
        DBInterface.instance().close();
        run.server.stop();
        run.startService();
        service = run.service;
        // A fresh service has an empty cache until a sign-in fills it.
        assertNull(service.getDeviceManager().findDeviceCard(OWN));
        // login() with no arguments resumes the saved session and returns true, even though no
        // server is answering.
        assertTrue(service.getLoginManager().login());
        assertLookups();
    }

    /**
     * Shared by both the first sign-in and the restart, so the server and the database must yield
     * the same values.
     */
    private void assertLookups() {
        IMDeviceManager m = service.getDeviceManager();
        DeviceEntity own = m.findDeviceCard(OWN);
        assertEquals(DAD, own.getMasterId());
        assertEquals(19, own.getDevType());
        assertEquals(3001, own.getFamilyGroupId());
        assertEquals(1, own.getCharge());
        // parseFromDB reads the watch-specific settings out of the generic device card; step
        // counter 1 and photo mode 2 are the seeded values.
        assertEquals(1, WatchDeviceEntity.parseFromDB(own).getStep_counter());
        assertEquals(2, WatchDeviceEntity.parseFromDB(own).getPhotoSysMode());
        assertEquals(1002, m.findDeviceCard(MUMS).getMasterId());
        assertNull(m.findDeviceCard(9999));

        // The mark is kept with its "##" separator exactly as stored.
        assertEquals("School##1 Road", m.findElectrice(OWN).get(0).getMark());
        assertEquals(200, m.findElectrice(OWN).get(0).getRadius());
        assertEquals("Grandma", m.gettContactList(OWN).get(0).getName());
        assertEquals("Aunt", m.gettContactList(MUMS).get(0).getName());
        assertEquals(2, m.findFamilyConcern(OWN).size());
        assertEquals("mother", m.findFamilyConcern(OWN).get(1).getRelation());
        DeviceCrontab standBy = m.getAllCrotabList(OWN).get(0);
        assertEquals(IMDevice.TaskType.TASK_TYPE_STAND_BY.getNumber(), standBy.getTaskType());
        assertEquals("22:00", standBy.getBeginTime());
        // latest first
        assertEquals("b.mp4", m.getCameraVideoList(OWN).get(0).getVideo_name());
        assertEquals(3, m.getCameraVideoList(OWN).size());
        // An unknown device gives an empty contact list rather than null.
        assertTrue(m.gettContactList(9999).isEmpty());
    }

    @Test
    public void theMastersChangesReachTheServerAndTheCache() throws Exception {
        // The card passed to settingOpen is the one the cache holds, so the updates below can be
        // checked on this same object.
        DeviceEntity card = devices.findDeviceCard(OWN);
        devices.settingOpen(OWN, "", IMDevice.SettingType.SETTING_TYPE_WATCH_STEP_MODE, 0, card);
        await(events, DeviceEvent.USER_INFO_SETTING_DEVICE_SUCCESS);
        devices.settingOpen(OWN, "", IMDevice.SettingType.SETTING_TYPE_BLUETOOTH, 1, card);
        await(events, DeviceEvent.USER_INFO_SETTING_DEVICE_SUCCESS);
        // the screen's card is the cached one, changed in place
        assertSame(card, devices.findDeviceCard(OWN));
        assertEquals(0, WatchDeviceEntity.parseFromDB(card).getStep_counter());
        assertEquals(1, WatchDeviceEntity.parseFromDB(card).getBluetoothState());

        // a fence added, switched off, the first one removed
        devices.settingElectronic(DAD, OWN, 1, 0, "114.1", "22.6", 300, "Park##2 Road", 1);
        await(events, DeviceEvent.USER_INFO_ELECTIRC_FENCE);
        ElectricFenceEntity park = devices.findElectrice(OWN).get(1);
        assertEquals(2, park.getFenceId());
        assertEquals(114.1, park.getLng(), 1e-9);
        // Resends the fence's own values, so only the status changes, to 2.
        devices.settingElectronic(DAD, OWN, 2, park.getFenceId(), "" + park.getLng(), "" + park.getLat(), park.getRadius(), park.getMark(), 2);
        await(events, DeviceEvent.USER_INFO_ELECTIRC_FENCE);
        devices.settingElectronic(DAD, OWN, 0, 1, "114.05", "22.54", 200, "School##1 Road", 1);
        await(events, DeviceEvent.USER_INFO_ELECTIRC_FENCE);

        // Updates task 1, the seeded stand-by task, from 22:00 to 21:00 until 6:00, with status 2.
        devices.setDevTask(DAD, OWN, OperateType.OPERATE_TYPE_UPDATE, 1, IMDevice.TaskType.TASK_TYPE_STAND_BY, "", "",
                "21:00", "6:00", 2, 0, "");
        await(events, DeviceEvent.DEVICE_TASK_ADD_SUCCESS);

        // a watch contact added, the first one changed, the added one removed
        devices.handlerWatchContactReq(OperateType.OPERATE_TYPE_INSERT, OWN, "Uncle", "13900000003", "avatar_boy", 0);
        await(events, DeviceEvent.USER_INFO_DEVICE_CONTACT_UPDATE_SUCCESS);
        assertEquals(2, devices.gettContactList(OWN).get(1).getNumberID());
        // Update and delete name their entry by its number id: 1 is the seeded contact, 2 the one
        // just added.
        devices.handlerWatchContactReq(OperateType.OPERATE_TYPE_UPDATE, OWN, "Granny", "13900000009", "avatar_girl", 1);
        await(events, DeviceEvent.USER_INFO_DEVICE_CONTACT_UPDATE_SUCCESS);
        devices.handlerWatchContactReq(OperateType.OPERATE_TYPE_DELETE, OWN, "", "", "", 2);
        await(events, DeviceEvent.USER_INFO_DEVICE_CONTACT_UPDATE_SUCCESS);

        // authDevice reads only the peer ids of these entities, so bare ones are enough.
        UserEntity watch = new UserEntity();
        watch.setPeerId(OWN);
        UserEntity grandpa = new UserEntity();
        grandpa.setPeerId(GRANDPA);
        devices.authDevice(watch, GRANDPA, grandpa, "grandfather");
        await(events, DeviceEvent.USER_INFO_AUTH_DEVICE_SUCCESS);

        // the server kept every change: forget the cache and ask again
        devices.reset();
        devices.DeviceConfigReq(OWN);
        // The configuration answer is confirmed by the same settings success event that sign-in
        // waits for.
        await(events, DeviceEvent.USER_INFO_SETTING_DEVICE_SUCCESS);
        assertEquals(0, WatchDeviceEntity.parseFromDB(devices.findDeviceCard(OWN)).getStep_counter());
        List<ElectricFenceEntity> fences = devices.findElectrice(OWN);
        // Of the two fences only the added one remains, and it keeps the off status 2.
        assertEquals(1, fences.size());
        assertEquals("Park##2 Road", fences.get(0).getMark());
        assertEquals(2, fences.get(0).getStatus());
        DeviceCrontab standBy = devices.getAllCrotabList(OWN).get(0);
        assertEquals("21:00", standBy.getBeginTime());
        assertEquals(2, standBy.getStatus());
        List<WhiteEntity> book = devices.gettContactList(OWN);
        assertEquals(1, book.size());
        assertEquals("Granny", book.get(0).getName());
        assertEquals("13900000009", book.get(0).getPhone());
        // Index 2 is the third family member, after the two in the seed.
        assertEquals(GRANDPA, devices.findFamilyConcern(OWN).get(2).getPeeId());
        assertEquals("grandfather", devices.findFamilyConcern(OWN).get(2).getRelation());

        // Asking with 2 leaves two entries in the cached video list, the second one c.mp4.
        devices.DeviceVideoInfoReq(OWN, 2);
        await(events, DeviceEvent.DEVICE_CAMERA_VIDEO_UPDATE_SUCCESS);
        assertEquals(2, devices.getCameraVideoList(OWN).size());
        assertEquals("c.mp4", devices.getCameraVideoList(OWN).get(1).getVideo_name());
    }

    @Test
    public void aDeviceTheUserIsNotMasterOfIsNotChanged() throws Exception {
        DeviceEntity mums = devices.findDeviceCard(MUMS);
        // 1001 is only a family member of MUMS, so the master-only setting is refused.
        devices.settingOpen(MUMS, "", IMDevice.SettingType.SETTING_TYPE_MAKEFRIEND, 1, mums);
        await(events, DeviceEvent.USER_INFO_SETTING_DEVICE_FAILED);
        // Device 9999 is in no one's list, so the fence change is refused with the settings
        // failure event.
        devices.settingElectronic(DAD, 9999, 1, 0, "114.1", "22.6", 300, "Park##2 Road", 1);
        await(events, DeviceEvent.USER_INFO_SETTING_DEVICE_FAILED);
        devices.setDevTask(DAD, MUMS, OperateType.OPERATE_TYPE_INSERT, 0, IMDevice.TaskType.TASK_TYPE_STAND_BY, "", "",
                "21:00", "6:00", 1, 0, "");
        // A task refusal has its own crontab failure event, unlike the settings, fences and
        // contacts.
        await(events, DeviceEvent.USER_INFO_CRONTAB_DEVICE_FAILED);
        devices.handlerWatchContactReq(OperateType.OPERATE_TYPE_DELETE, MUMS, "", "", "", 1);
        await(events, DeviceEvent.USER_INFO_SETTING_DEVICE_FAILED);
        // an entry that isn't there
        devices.handlerWatchContactReq(OperateType.OPERATE_TYPE_UPDATE, OWN, "X", "13900000000", "avatar_boy", 7);
        await(events, DeviceEvent.USER_INFO_SETTING_DEVICE_FAILED);

        UserEntity watch = new UserEntity();
        watch.setPeerId(MUMS);
        UserEntity grandpa = new UserEntity();
        grandpa.setPeerId(GRANDPA);
        devices.authDevice(watch, GRANDPA, grandpa, "grandfather");
        await(events, DeviceEvent.USER_INFO_AUTH_DEVICE_FAILED);
        // A refused authorisation leaves its reason in getAuthError.
        assertFalse(devices.getAuthError().isEmpty());
        // Mum already is a family member of Dad's watch
        watch.setPeerId(OWN);
        devices.authDevice(watch, 1002, grandpa, "mother");
        await(events, DeviceEvent.USER_INFO_AUTH_DEVICE_FAILED);

        // Reads MUMS back from the server to show that none of the refused requests changed it.
        devices.DeviceConfigReq(MUMS);
        await(events, DeviceEvent.USER_INFO_SETTING_DEVICE_SUCCESS);
        assertEquals(0, WatchDeviceEntity.parseFromDB(devices.findDeviceCard(MUMS)).getMakeFriendState());
        assertEquals(1, devices.gettContactList(MUMS).size());
        assertTrue(devices.getAllCrotabList(MUMS).isEmpty());
        assertEquals(2, devices.findFamilyConcern(MUMS).size());
        // Neither refused authorisation added a member to either watch.
        assertEquals(2, devices.findFamilyConcern(OWN).size());

        // no answer at all
        run.server.stop();
        // Waits for the disconnect first, so the request below goes out with no connection.
        await(events, SocketEvent.MSG_SERVER_DISCONNECTED);
        devices.authDevice(watch, GRANDPA, grandpa, "grandfather");
        // With no reply, authDevice ends in the OUT event, not the FAILED event used for refusals.
        await(events, DeviceEvent.USER_INFO_AUTH_DEVICE_OUT);
    }
}
