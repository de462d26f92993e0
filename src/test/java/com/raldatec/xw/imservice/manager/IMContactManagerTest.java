/*
 * Drives the contact, group and session managers of a running IMService against a seeded server,
 * signing in as user 1001 before each test. The EventBus handlers push received events into a
 * queue, and await drains it until every expected event has arrived. So each test sends a request,
 * waits for the events it should cause, then checks the managers' lookups. The lookups hand out
 * shared cached objects, which is why several checks use assertSame across different find methods.
 * One test restarts the service with the server stopped, to show the caches are rebuilt from the
 * database.
 */
package com.raldatec.xw.imservice.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.AppRun.Member;
import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.SessionEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.imservice.event.GroupEvent;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.imservice.event.SessionEvent;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBaseDefine.GroupType;
import com.raldatec.xw.protobuf.IMGroup;
import com.raldatec.xw.protobuf.IMLogin;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import de.greenrobot.event.EventBus;

/**
 * The contact, group and session managers against the server stand-in (seed-contact.json: Dad
 * 1001 signs in; Mum 1002 is in the family group 2001 of the watch Tom 3001; Dad alone is in the
 * family group 2002 of the watch Amy 3002; Zoe 1003 and Mum are Dad's friends; Spam 1004 his
 * black list).
 */
@RunWith(RobolectricTestRunner.class)
public class IMContactManagerTest {
    /**
     * Filled by the onEvent handlers and drained by await, which blocks on it with a timeout.
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private AppRun run;
    private IMService service;

    @Before
    public void setUp() throws Exception {
        // The database singleton is closed first so this test opens the database afresh.
        DBInterface.instance().close();
        run = new AppRun("seed-contact.json");
        service = run.service;
        EventBus.getDefault().register(this);
        // Login type 3 with an openid in JSON. setUp returns only after the login, the full user
        // list, the group info and the recent sessions have all been reported.
        service.getLoginManager().login(3, "{\"openid\":\"qq-dad\"}");
        await(LoginEvent.LOGIN_OK, UserInfoEvent.USER_INFO_REQ_ALL, GroupEvent.Event.GROUP_INFO_UPDATED,
                SessionEvent.RECENT_SESSION_LIST_SUCCESS);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        run.stop();
        DBInterface.instance().close();
    }

    public void onEvent(LoginEvent event) {
        events.add(event);
    }

    public void onEvent(UserInfoEvent event) {
        events.add(event);
    }

    public void onEvent(GroupEvent event) {
        // Only the event's enum is queued, so await can match GroupEvent.Event constants directly.
        events.add(event.getEvent());
    }

    public void onEvent(SessionEvent event) {
        events.add(event);
    }

    @Test
    public void signInFillsTheLookupsAndARestartReadsThemFromTheDatabase() throws Exception {
        assertLookups();
        IMSessionManager sessions = service.getSessionManager();
        SessionEntity tomSession = sessions.findSession("1_3001");
        tomSession.setLatestMsgData("Audio chat");
        sessions.updateSession(tomSession);

        // the app starts again with the server out of reach: the caches come from the database
        service.onDestroy();
        DBInterface.instance().close();
        run.server.stop();
        run.startService();
        service = run.service;
        assertNull(service.getContactManager().findDeviceContact(3001));
        // The no-argument login is expected to succeed without the server and to fill the caches
        // from the database.
        assertTrue(service.getLoginManager().login());
        assertLookups();
        // The latest message text set before the restart shows that session updates reach the
        // database.
        assertEquals("Audio chat", service.getSessionManager().findSession("1_3001").getLatestMsgData());
    }

    private void assertLookups() {
        IMContactManager contacts = service.getContactManager();
        UserEntity tom = contacts.findDeviceContact(3001);
        assertEquals("Tom", tom.getMainName());
        assertEquals(80, tom.getBattery());
        assertEquals(22.54, tom.getLatitude(), 1e-9);
        assertEquals(1, tom.getOnLine());
        assertEquals(0, contacts.findDeviceContact(3002).getOnLine());
        // A device id is found only through the device lookup, and a user id only through the user
        // lookups.
        assertNull("a device is no plain contact", contacts.findContact(3001));
        UserEntity mum = contacts.findXiaoWeiContact(1002);
        // The family member, plain contact and user lookups must return the same cached object.
        assertSame(mum, contacts.findContact(1002));
        assertSame(mum, contacts.findUserContact(1002));
        assertNull(contacts.findDeviceContact(1002));
        // 1003 is a friend but belongs to no watch's family group, so the family contact lookup
        // misses it.
        assertNull("a friend outside the watches' families", contacts.findXiaoWeiContact(1003));
        List<UserEntity> friends = contacts.getContactFriendsSortedList();
        assertEquals("Mum", friends.get(0).getMainName());
        assertEquals("Zoe", friends.get(1).getMainName());
        assertSame(contacts.findFriendsContact(1002), mum);
        assertEquals("Spam", contacts.findBlackList(1004).getMainName());
        assertNull(contacts.findFriendsContact(1004));

        IMGroupManager groups = service.getGroupManager();
        GroupEntity family = groups.findFamilyGroup(2001);
        assertEquals("Tom's family", family.getMainName());
        // Besides the two users, the members include the watch 3001 itself.
        assertEquals(new HashSet<>(Arrays.asList(1001, 1002, 3001)), family.getlistGroupMemberIds());
        assertTrue(groups.getGroupMembers(2001).containsAll(Arrays.asList(mum, tom)));
        assertNotNull(groups.findGroup(2002));

        IMSessionManager sessions = service.getSessionManager();
        assertSame(family, sessions.findPeerEntity(family.getSessionKey()));
        assertSame(tom, sessions.findPeerEntity(tom.getSessionKey()));
        // Session keys have the form type_id, with 2 used for groups. An unknown id gives null.
        assertNull(sessions.findPeerEntity("2_9999"));
        assertEquals("Home at six", sessions.getSessionEntityBySesionKey("2_2001").getLatestMsgData());
    }

    @Test
    public void aFamilyGroupIsMadeOnTheServerAndOneWithAnUnknownMemberRefused() throws Exception {
        IMGroupManager groups = service.getGroupManager();
        // 9999 is unknown to the server, so the whole request is refused and no group 2003
        // appears.
        groups.reqCreateFaimlyGroup("Bells", new HashSet<>(Arrays.asList(1001, 9999)), GroupType.GROUP_TYPE_FAMILY);
        await(GroupEvent.Event.CREATE_GROUP_FAIL);
        assertNull(groups.findGroup(2003));

        // The test expects the server to give the new group id 2003, after the seeded 2001 and
        // 2002.
        groups.reqCreateFaimlyGroup("Bells", Collections.singleton(1001), GroupType.GROUP_TYPE_FAMILY);
        await(GroupEvent.Event.CREATE_GROUP_OK);
        GroupEntity bells = groups.findFamilyGroup(2003);
        assertEquals("Bells", bells.getMainName());
        assertEquals(Collections.singleton(1001), bells.getlistGroupMemberIds());
        assertSame(bells, service.getSessionManager().findPeerEntity("2_2003"));
        // the server holds it: it answers for it
        groups.reqGroupDetailInfo(2003);
        await(GroupEvent.Event.GROUP_INFO_UPDATED);
    }

    @Test
    public void groupDetailsBringTheCurrentMembersAndTheContactBookFollows() throws Exception {
        // Mum, on her own phone, makes a family group of the watch Amy with Dad and Zoe
        try (Member mum = new Member(run.server.tcpPort, "qq-mum")) {
            IMGroup.IMGroupInfoListRes made = IMGroup.IMGroupInfoListRes.parseFrom(mum.call(
                    IMBaseDefine.ServiceID.SID_GROUP_VALUE, IMGroup.GroupCmdID.CID_GROUP_CREATE_REQUEST_VALUE,
                    IMGroup.IMGroupCreateReq.newBuilder().setGroupName("Amy's grandma").setGroupType(GroupType.GROUP_TYPE_FAMILY)
                            .addAllMemberIdList(Arrays.asList(1001, 1003, 3002)).build()));
            int groupId = made.getGroupInfoList(0).getGroupId();
            IMContactManager contacts = service.getContactManager();
            // Until the detail request is answered, 1003 is not yet seen as a family contact.
            assertNull(contacts.findXiaoWeiContact(1003));

            // Earlier events are dropped so that only those caused by the detail request count.
            events.clear();
            service.getGroupManager().reqGroupDetailInfo(groupId);
            await(GroupEvent.Event.GROUP_INFO_UPDATED, UserInfoEvent.USER_INFO_REQ_ALL);
            // The creator, 1002, is added to the three ids listed in the request.
            assertEquals(new HashSet<>(Arrays.asList(1001, 1002, 1003, 3002)),
                    service.getGroupManager().findFamilyGroup(groupId).getlistGroupMemberIds());
            UserEntity zoe = contacts.findXiaoWeiContact(1003);
            assertEquals("Zoe", zoe.getMainName());
            // The new family contact and the existing friend entry are one object.
            assertSame(zoe, contacts.findFriendsContact(1003));
        }
    }

    @Test
    public void userDetailsAndStatesComeFromTheServer() throws Exception {
        IMContactManager contacts = service.getContactManager();
        assertEquals(0, contacts.findContact(1002).getOnLine());
        try (Member mum = new Member(run.server.tcpPort, "qq-mum")) {
            // 1002 signs in and sends an address, which the detail request later brings back as
            // city SZ.
            mum.call(IMBaseDefine.ServiceID.SID_LOGIN_VALUE, IMBaseDefine.LoginCmdID.CID_LOGIN_REQ_ADDRESS_VALUE,
                    IMLogin.IMAddressReq.newBuilder().setUserId(1002).setCountry("CN").setProvince("GD").setCity("SZ").build());
            ArrayList<Integer> ids = new ArrayList<>(Arrays.asList(1002, 3002));
            contacts.reqGetDetaillUsersStat(ids);
            await(UserInfoEvent.USER_INFO_UPDATE_STAT);
            assertEquals("signed in", 1, contacts.findContact(1002).getOnLine());
            assertEquals(0, contacts.findDeviceContact(3002).getOnLine());
            assertEquals("a state carries no details", "", contacts.findContact(1002).getCity());
            // The refresh variant of the state request posts its own event type.
            contacts.reqGetDetaillUsersStatOnRefresh(ids);
            await(UserInfoEvent.USER_INFO_UPDATE_POSTION_TOUCH);

            // The full detail request brings the address and the battery level into the cached
            // object that all the lookups share.
            contacts.reqGetDetaillUsers(ids);
            await(UserInfoEvent.USER_INFO_UPDATE);
            UserEntity updated = contacts.findContact(1002);
            assertEquals("SZ", updated.getCity());
            assertSame(updated, contacts.findXiaoWeiContact(1002));
            assertEquals(15, contacts.findDeviceContact(3002).getBattery());
        }
    }

    /**
     * Each received event removes one equal entry from missing, and other events are skipped. The
     * 15 second deadline covers all expected events together, not each one. A null from poll means
     * the deadline has passed.
     */
    private void await(Object... expected) throws InterruptedException {
        List<Object> missing = new ArrayList<>(Arrays.asList(expected));
        long end = System.currentTimeMillis() + 15000;
        while (!missing.isEmpty()) {
            Object event = events.poll(end - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
            if (event == null) {
                fail("no " + missing);
            }
            missing.remove(event);
        }
    }
}
