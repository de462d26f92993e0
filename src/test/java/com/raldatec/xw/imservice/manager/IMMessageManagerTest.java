/*
 * Exercises IMMessageManager against the local server run by AppRun, seeded from
 * seed-message.json, with the user signed in through the login manager before each test. Member
 * opens a second socket client signed in as another seeded user, so a test can read what the
 * server pushes and push messages back. Storage runs apart from the test thread, so stored
 * messages are found by polling the greenDAO MessageDao through awaitStored, while posted messages
 * are awaited on the queue the EventBus handlers fill. The tests cover sending and receiving group
 * text, group pictures, refusals, meeting invitations, and call entries written only to the local
 * database.
 */
package com.raldatec.xw.imservice.manager;

import static com.raldatec.xw.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.AppRun.Member;
import com.raldatec.xw.DB.dao.MessageDao;
import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.imservice.entity.OnLineVideoMessage;
import com.raldatec.xw.imservice.entity.TextMessage;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.protobuf.IMBaseDefine.SessionType;
import com.raldatec.xw.protobuf.IMMessage;
import com.raldatec.xw.protobuf.IMMessage.MessageCmdID;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

import de.greenrobot.event.EventBus;

/** The message manager against the server stand-in, signed in as Dad (1001) of seed-message.json. */
@RunWith(RobolectricTestRunner.class)
public class IMMessageManagerTest {
    /**
     * Filled by the onEvent handlers on the posting thread and read by AppRun.await; await returns
     * the event's payload, which the tests cast.
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private AppRun run;
    private IMService service;

    @Before
    public void setUp() throws Exception {
        // Closes any database the singleton still holds before building the run, so the test
        // starts from this seed alone.
        DBInterface.instance().close();
        run = new AppRun("seed-message.json");
        service = run.service;
        EventBus.getDefault().register(this);
        service.getLoginManager().login(3, "{\"openid\":\"qq-open-1\"}");
        // Waits for LOGIN_OK, by which time messages held for the user are being delivered.
        await(events, LoginEvent.LOGIN_OK);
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

    public void onEvent(PriorityEvent event) {
        events.add(event);
    }

    @Test
    public void aTextToTheFamilyGroupIsStoredAndOneReceivedIsStoredAndPosted() throws Exception {
        // what Mum wrote while Dad was away came at sign-in
        assertEquals(1002, awaitStored("Left while you were away", IMMessageManager.MSG_SUCCESS).getFromId());
        // A second client signed in as qq-open-2 (user 1002) on the server's socket port;
        // try-with-resources closes it at the end of the block.
        try (Member mum = new Member(run.server.tcpPort, "qq-open-2")) {
            // The login info is the sender, and the group needs only its peer id.
            TextMessage text = TextMessage.buildForSend("On my way", service.getLoginManager().getLoginInfo(), group(3001));
            service.getMessageManager().sendText(text);
            // mum.read() returns the next packet the server pushes to that client, and its body is
            // the protobuf message data.
            IMMessage.IMMsgData pushed = IMMessage.IMMsgData.parseFrom(mum.read().body);
            assertEquals("On my way", pushed.getMsgData());
            assertEquals(3001, pushed.getToSessionId());
            MessageEntity sent = awaitStored("On my way", IMMessageManager.MSG_SUCCESS);
            // The stored message takes the id the server assigned, the same id the other client
            // received.
            assertEquals(pushed.getMsgId(), sent.getMsgId());
            // Session keys join a session type number and the peer id with an underscore: 2_3001
            // for this group, and 1_2001 for the watch in the call test.
            assertEquals("2_3001", sent.getSessionKey());

            // The reply is pushed from Mum's client as a raw CID_MSG_DATA packet of group text.
            mum.send(MessageCmdID.CID_MSG_DATA_VALUE, IMMessage.IMMsgData.newBuilder().setFromUserId(1002)
                    .setToSessionId(3001).setSessionType(SessionType.SESSION_TYPE_GROUP)
                    .setMsgType(TextMessage.MSG_TYPE_GROUP_TEXT).setMsgData("See you").build());
            MessageEntity received = (MessageEntity) await(events, PriorityEvent.Event.MSG_RECEIVED_MESSAGE);
            assertEquals("See you", received.getContent());
            assertEquals(1002, received.getFromId());
            assertEquals("2_3001", awaitStored("See you", IMMessageManager.MSG_SUCCESS).getSessionKey());
            // The session list's latest text is updated along with the stored message.
            assertEquals("See you", service.getSessionManager().findSession("2_3001").getLatestMsgData());
        }
    }

    @Test
    public void aPictureToTheFamilyGroupIsUploadedAndGoesAsAGroupPicture() throws Exception {
        try (Member mum = new Member(run.server.tcpPort, "qq-open-2")) {
            // The two bytes stand for the image; they are uploaded over HTTP before anything goes
            // on the socket.
            service.getMessageManager().sendImage(TextMessage.buildForSend(TextMessage.MSG_TYPE_SINGLE_IMAGE, "",
                    service.getLoginManager().getLoginInfo(), group(3001)), new byte[]{1, 2});
            IMMessage.IMMsgData pushed = IMMessage.IMMsgData.parseFrom(mum.read().body);
            // Sent to a group, the image type is raised by 16, and kind maps the raised type back
            // to the plain image type.
            assertEquals(TextMessage.MSG_TYPE_SINGLE_IMAGE + 16, pushed.getMsgType());
            assertEquals(TextMessage.MSG_TYPE_SINGLE_IMAGE, TextMessage.kind(pushed.getMsgType()));
            // The message carries the URL the upload returned, on the server's HTTP port under
            // /image/.
            assertTrue(pushed.getMsgData().startsWith("http://127.0.0.1:" + run.server.httpPort + "/image/"));
            // a call's status is not one of the chat's kinds
            assertEquals(0, TextMessage.kind(OnLineVideoMessage.MSG_TYPE_VIDEO_STATUS));
        }
    }

    @Test
    public void aTextToAGroupOfOthersIsRefused() throws Exception {
        // 3002 is a group the user does not belong to, so the server refuses the text.
        service.getMessageManager().sendText(
                TextMessage.buildForSend("Hello", service.getLoginManager().getLoginInfo(), group(3002)));
        // A refused message is stored with MSG_FAILURE and keeps msgId 0, since the server never
        // assigned one.
        assertEquals(0, awaitStored("Hello", IMMessageManager.MSG_FAILURE).getMsgId());
    }

    @Test
    public void aMeetingInvitationIsPostedAsAGroupVideoMessage() throws Exception {
        try (Member mum = new Member(run.server.tcpPort, "qq-open-2")) {
            // The key metting_id is spelled as the code reads it.
            mum.send(MessageCmdID.CID_MSG_DATA_VALUE, IMMessage.IMMsgData.newBuilder().setFromUserId(1002)
                    .setToSessionId(3001).setSessionType(SessionType.SESSION_TYPE_GROUP)
                    .setMsgType(OnLineVideoMessage.MSG_TYPE_GROUP_VIDEO).setMsgData("{\"metting_id\":\"m-1\"}").build());
            // A group video message type reaches listeners as an OnLineVideoMessage on the group
            // video event.
            OnLineVideoMessage invite = (OnLineVideoMessage) await(events, PriorityEvent.Event.MSG_GROUP_VEDIO_MESSAGE);
            assertEquals("m-1", new JSONObject(invite.getMsgContent()).getString("metting_id"));
        }
    }

    @Test
    public void callEntriesAreStoredInThePeersSession() throws Exception {
        UserEntity watch = new UserEntity();
        watch.setPeerId(2001);
        IMMessageManager messages = service.getMessageManager();
        // Both entries are written to the local database only; nothing goes to the server.
        messages.insertLocalMessage(3, "Refused", watch, true);
        messages.insertVideoMessage(6, 1, 1, 2001, 75, watch);

        // Ordering by the row id gives insertion order, so the voice entry comes before the video
        // entry.
        List<MessageEntity> calls = dao().queryBuilder().where(MessageDao.Properties.SessionKey.eq("1_2001"))
                .orderAsc(MessageDao.Properties.Id).list();
        assertEquals(2, calls.size());
        // The first entry, from insertLocalMessage, is stored as sent by the user to the watch,
        // with type 3 and the text as JSON content.
        assertEquals(1001, calls.get(0).getFromId());
        assertEquals(2001, calls.get(0).getToId());
        JSONObject voice = new JSONObject(calls.get(0).getContent());
        assertEquals(3, voice.getInt("type"));
        assertEquals("Refused", voice.getString("text"));
        // The second entry, from insertVideoMessage, runs from the watch to the user, with type 0,
        // record 6 and a time of 75 in its JSON content.
        assertEquals(2001, calls.get(1).getFromId());
        assertEquals(1001, calls.get(1).getToId());
        JSONObject video = new JSONObject(calls.get(1).getContent());
        assertEquals(0, video.getInt("type"));
        assertEquals(6, video.getInt("record"));
        assertEquals(75, video.getInt("time"));
        assertEquals(OnLineVideoMessage.MSG_TYPE_VIDEO, calls.get(1).getMsgType());
    }

    /**
     * Message building reads only the group's peer id, so a bare entity is enough.
     */
    private static GroupEntity group(int id) {
        GroupEntity group = new GroupEntity();
        group.setPeerId(id);
        return group;
    }

    private static MessageDao dao() {
        return DBInterface.instance().getDaoSession().getMessageDao();
    }

    /**
     * Polls up to 100 times, 100 ms apart, which is about ten seconds, for a stored message with
     * this content and status, returning the first match; if none is found it fails with
     * AssertionError.
     */
    private static MessageEntity awaitStored(String content, int status) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            List<MessageEntity> found = dao().queryBuilder().where(MessageDao.Properties.Content.eq(content),
                    MessageDao.Properties.Status.eq(status)).list();
            if (!found.isEmpty()) {
                return found.get(0);
            }
            Thread.sleep(100);
        }
        throw new AssertionError("not stored: " + content);
    }
}
