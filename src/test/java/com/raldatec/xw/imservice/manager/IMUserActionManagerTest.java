/*
 * Drives IMUserActionManager's peer-to-peer commands against the local test server seeded from
 * seed-message.json, and checks the events the app posts in reply. setUp closes the shared
 * DBInterface, starts an AppRun, registers this object on the default EventBus and signs in. Every
 * onEvent handler only appends the posted event to one blocking queue. Each test sends a command
 * and then blocks in AppRun.await on that queue until the expected event or its payload arrives,
 * so the order of awaits follows the order in which the app posts.
 */
package com.raldatec.xw.imservice.manager;

import static com.raldatec.xw.AppRun.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.raldatec.xw.AppRun;
import com.raldatec.xw.AppRun.Member;
import com.raldatec.xw.DB.entity.CallRecordEntity;
import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.config.DevVedioInfo;
import com.raldatec.xw.imservice.entity.TextMessage;
import com.raldatec.xw.imservice.event.CommandEvent;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.event.UserInfoEvent;
import com.raldatec.xw.imservice.event.VideoInfoEvent;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBaseDefine.CommandType;
import com.raldatec.xw.protobuf.IMBaseDefine.SessionType;
import com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand;
import com.raldatec.xw.protobuf.IMUserAction.UserActionCmdID;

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

/**
 * Commands to the watches of seed-message.json (2001 online, 2002 offline) against the server
 * stand-in, signed in as Dad (1001).
 */
@RunWith(RobolectricTestRunner.class)
public class IMUserActionManagerTest {
    /**
     * The device session type used by most commands here; some commands deliberately go out with
     * SESSION_TYPE_SINGLE or SESSION_DEVICE_GROUP instead.
     */
    private static final SessionType DEVICE = SessionType.SESSION_DEVICE_SINGLE;

    /**
     * Filled on the EventBus posting thread and drained by the test thread, so it has to be a
     * thread-safe blocking queue.
     */
    private final BlockingQueue<Object> events = new LinkedBlockingQueue<>();
    private AppRun run;
    private IMService service;
    private IMUserActionManager actions;

    @Before
    public void setUp() throws Exception {
        // Closed before the run starts so that a database left open by an earlier test does not
        // carry over into this one.
        DBInterface.instance().close();
        run = new AppRun("seed-message.json");
        service = run.service;
        actions = service.getUserActionManager();
        // Registered before the login call so that the LOGIN_OK posted by the sign-in cannot be
        // missed by the await below.
        EventBus.getDefault().register(this);
        service.getLoginManager().login(3, "{\"openid\":\"qq-open-1\"}");
        await(events, LoginEvent.LOGIN_OK);
    }

    @After
    public void tearDown() {
        // Unregistered before stopping the run, so events posted while the service shuts down do
        // not reach this instance.
        EventBus.getDefault().unregister(this);
        run.stop();
        DBInterface.instance().close();
    }

    /**
     * EventBus finds these handlers by their onEvent name and parameter type; each one only queues
     * the event, and the tests read from the queue.
     */
    public void onEvent(LoginEvent event) {
        events.add(event);
    }

    public void onEvent(UserInfoEvent event) {
        events.add(event);
    }

    public void onEvent(CommandEvent event) {
        events.add(event);
    }

    public void onEvent(PriorityEvent event) {
        events.add(event);
    }

    public void onEvent(VideoInfoEvent event) {
        events.add(event);
    }

    @Test
    public void aCommandReachesTheWatchAndItsAnswerIsPosted() throws Exception {
        actions.UserP2PCommand(1001, 2001, DEVICE, CommandType.COMMAND_TYPE_DEVICE_CURRENT_INFO, "{\"a\":1}", true);
        // Awaiting a class yields the event itself; its extra is the watch's JSON answer, from
        // which the latitude is read.
        CommandEvent answer = (CommandEvent) await(events, CommandEvent.class);
        assertEquals(IMUserActionManager.STATUS_OK, answer.status);
        assertEquals(22.54, new JSONObject(answer.extra).getDouble("latitude"), 1e-9);
        // The answer is followed by a UserInfoEvent of the matching command type.
        await(events, UserInfoEvent.USER_COMMAND_TYPE_DEVICE_CURRENT);
        // Reporting the location request for watch 2001 is what brings the position-touch update
        // awaited next.
        actions.onRepLocationReq(2001, 0, 0);
        await(events, UserInfoEvent.USER_INFO_UPDATE_POSTION_TOUCH);

        // a position query: the watch sends its position as a message
        actions.UserP2PCommand(1001, 2001, DEVICE, CommandType.COMMAND_TYPE_DEVICE_CURRENT_INFO, "{\"a\":2}", true);
        // Awaiting a PriorityEvent key yields the object attached to that event, which the test
        // casts to the type it expects, here the received message.
        MessageEntity position = (MessageEntity) await(events, PriorityEvent.Event.MSG_RECEIVED_MESSAGE);
        assertEquals(TextMessage.DISPLAY_TYPE_POSITION, position.getDisplayType());
        assertEquals(2001, position.getFromId());
        assertEquals(114.05, new JSONObject(position.getContent()).getDouble("longitude"), 1e-9);

        actions.UserP2PCommand(1001, 2001, SessionType.SESSION_TYPE_SINGLE, CommandType.COMMAND_TYPE_DEVICE_GUARD_START, "", false);
        // The MONITOR_START payload is a JSON string holding a status and the stream URL.
        JSONObject monitor = new JSONObject((String) await(events, PriorityEvent.Event.MONITOR_START));
        assertEquals(0, monitor.getInt("status"));
        assertTrue(monitor.getString("rtmpUrl").startsWith("rtmp://"));

        // a camera clip the watch has, and one it hasn't
        actions.UserP2PCommand(1001, 2001, SessionType.SESSION_DEVICE_GROUP, CommandType.COMMAND_TYPE_DEVICE_DOWNLOAD, "clip1.mp4", true);
        VideoInfoEvent clip = (VideoInfoEvent) await(events, VideoInfoEvent.class);
        assertEquals("clip1.mp4", clip.videoName);
        assertTrue(clip.videoUrl.endsWith("/clip1.mp4"));
        actions.UserP2PCommand(1001, 2001, SessionType.SESSION_DEVICE_GROUP, CommandType.COMMAND_TYPE_DEVICE_DOWNLOAD, "none.mp4", true);
        // A clip the watch does not have ends in USER_P2PCOMMAND_FAIL instead of a VideoInfoEvent.
        await(events, UserInfoEvent.USER_P2PCOMMAND_FAIL);
    }

    @Test
    public void aCommandToAnOfflineWatchPostsTheOfflineHint() throws Exception {
        // Watch 2002 is offline, so the command is answered with the offline hint and not a
        // command answer.
        actions.UserP2PCommand(1001, 2002, DEVICE, CommandType.COMMAND_TYPE_DEVICE_FINDPHONE, "", false);
        await(events, UserInfoEvent.USER_P2PCOMMAND_OFFLINE_HINT);
        actions.videoCallP2PCommand(1001, 2002, SessionType.SESSION_TYPE_SINGLE, "{\"type\":0}");
        // A video call to the offline watch fails with VIDEO_CALL_COMMAND_FAIL.
        await(events, PriorityEvent.Event.VIDEO_CALL_COMMAND_FAIL);

        // shut down, the online watch is offline too
        actions.UserP2PCommand(1001, 2001, SessionType.SESSION_TYPE_SINGLE, CommandType.COMMAND_TYPE_DEVICE_SHUTDOWN, "", true);
        // Once the shutdown is acknowledged, the same find-phone command to 2001 gets the offline
        // hint as well.
        await(events, UserInfoEvent.USER_COMMAND_TYPE_DEVICE_SHUTDOWN);
        actions.UserP2PCommand(1001, 2001, DEVICE, CommandType.COMMAND_TYPE_DEVICE_FINDPHONE, "", false);
        await(events, UserInfoEvent.USER_P2PCOMMAND_OFFLINE_HINT);
    }

    @Test
    public void callRecordsOfAWatchAreFetchedWithItsCallBacks() throws Exception {
        // The request is answered asynchronously, so awaitRecords polls the stored records until
        // there are exactly two.
        actions.reqCallRecordData(2001);
        List<CallRecordEntity> records = awaitRecords(2001, 2);
        assertEquals("Mum", records.get(0).getName());
        assertEquals(1700000100, records.get(1).getCallTime());

        actions.UserP2PCommand(1001, 2001, DEVICE, CommandType.COMMAND_TYPE_DEVICE_CALLBACK, "{\"phone\":\"13800000009\",\"a\":4}", false);
        // The callback command to the watch adds a call record; after the next fetch the new phone
        // number is the first entry.
        await(events, UserInfoEvent.USER_COMMAND_TYPE_DEVICE_CALLBACK);
        actions.reqCallRecordData(2001);
        assertEquals("13800000009", awaitRecords(2001, 3).get(0).getPhone());
    }

    @Test
    public void aCallToAWatchStartsWithTheSipServerAndItsAcceptance() throws Exception {
        // HosterActivity
        actions.UserP2PCommand(1001, 2001, SessionType.SESSION_TYPE_SINGLE, CommandType.COMMAND_TYPE_DEVICE_BEGIN_VIDEO, "{\"type\":3}", true);
        // The start event carries the call's SIP server address and port, the watch's id and the
        // type from the extra, here 3.
        DevVedioInfo info = (DevVedioInfo) await(events, PriorityEvent.Event.MSG_VEDIO_ONLINE_DEV_START);
        assertEquals("127.0.0.1", info.getServerAddress());
        assertNotEquals("", info.getServerPort());
        assertEquals(2001, info.getUserID());
        assertEquals(3, info.getType());
        await(events, PriorityEvent.Event.MSG_VEDIO_ONLINE_DEV_ACCEPT_START);

        // VideoCallActivity
        actions.videoCallP2PCommand(1001, 2001, SessionType.SESSION_TYPE_SINGLE, "{\"type\":0}");
        // A video call sends type 0 and reaches the same start event, followed by
        // VIDEO_ACK_ACCEPT.
        assertEquals(0, ((DevVedioInfo) await(events, PriorityEvent.Event.MSG_VEDIO_ONLINE_DEV_START)).getType());
        await(events, PriorityEvent.Event.VIDEO_ACK_ACCEPT);
    }

    @Test
    public void aCallFromAnotherUserIsPostedAndItsAcknowledgementReturned() throws Exception {
        // A second client signed in with another openid on the server's TCP port;
        // try-with-resources closes its connection.
        try (Member mum = new Member(run.server.tcpPort, "qq-open-2")) {
            mum.send(IMBaseDefine.ServiceID.SID_USER_ACTION_VALUE, UserActionCmdID.CID_USER_ACTION_P2P_COMMAND_VALUE,
                    IMP2PCommand.newBuilder().setFromUserId(1002).setToUserId(1001).setSessionType(SessionType.SESSION_TYPE_SINGLE)
                            .setCommandType(CommandType.COMMAND_TYPE_DEVICE_BEGIN_VIDEO).setExtra("{\"type\":0}").build());
            // The app posts the incoming call with the caller's id and the SIP server address.
            DevVedioInfo call = (DevVedioInfo) await(events, PriorityEvent.Event.MSG_VEDIO_ONLINE_DEV);
            assertEquals(1002, call.getUserID());
            assertEquals("127.0.0.1", call.getServerAddress());
            // Mum's own answer: Dad is online, with the SIP server
            assertEquals(IMUserActionManager.STATUS_OK, IMP2PCommand.parseFrom(mum.read().body).getStatus());

            // Passing 0 as the last argument makes the acknowledgement that Mum reads carry
            // ACK_ACCEPT from 1001.
            actions.UserP2PCommandAck(1001, call.getUserID(), SessionType.SESSION_DEVICE_SINGLE,
                    CommandType.COMMAND_TYPE_DEVICE_BEGIN_VIDEO, "{\"type\":0}", 0);
            IMP2PCommand ack = IMP2PCommand.parseFrom(mum.read().body);
            assertEquals(1001, ack.getFromUserId());
            assertEquals(IMUserActionManager.ACK_ACCEPT, ack.getStatus());
        }
    }

    /**
     * Polls getDeviceCallRecord up to 100 times, 100 ms apart (about 10 s), and returns as soon as
     * the size equals count exactly; with count 3 and two stored records it keeps polling, and
     * after the last try it throws.
     */
    private List<CallRecordEntity> awaitRecords(int deviceId, int count) throws InterruptedException {
        for (int i = 0; i < 100; i++) {
            List<CallRecordEntity> records = actions.getDeviceCallRecord(deviceId);
            if (records.size() == count) {
                return records;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("no " + count + " call records");
    }
}
