/*
 * Covers the two other media screens: a family group's video meeting and live viewing of a watch's
 * camera. The meeting test checks that starting a meeting posts one invite into the group session
 * with a meeting id derived from Dad's id, and that leaving clears the call flag. It then has
 * Mum's client send an invite that MainActivity turns into a join intent. The monitor test toggles
 * the monitor button to start and stop playback and checks the capture and status views after each
 * step. It ends by posting PriorityEvent messages on the default EventBus as the watch and the
 * meeting would.
 */
package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.field;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raldatec.xw.AppRun.Member;
import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.imservice.entity.OnLineVideoMessage;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.manager.IMMessageManager;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBaseDefine.SessionType;
import com.raldatec.xw.protobuf.IMMessage;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import de.greenrobot.event.EventBus;

/** A family group's video meeting (GroupOnlineVideoActivity) and watching a device's camera (WeiFamilyMonitorActivity). */
public class MeetingAndMonitorTest extends CallTestBase {

    @Test
    public void aMeetingIsStartedAnnouncedJoinedAndLeft() throws Exception {
        // Opened with only a group peer id and no metting_id, the screen starts a new meeting
        // rather than joining one.
        ActivityController<GroupOnlineVideoActivity> start = open(GroupOnlineVideoActivity.class,
                new Intent(app, GroupOnlineVideoActivity.class).putExtra("key_peerid", 3001));
        // joined: the engine's 2005 gives the meeting id, sent to the family group
        until(() -> calls("2_3001").size() == 1 && calls("2_3001").get(0).getStatus() == IMMessageManager.MSG_SUCCESS);
        MessageEntity invite = calls("2_3001").get(0);
        assertEquals(OnLineVideoMessage.MSG_TYPE_GROUP_VIDEO, invite.getMsgType());
        // The meeting id begins with the starter's id 1001; the starter gets no start button.
        assertTrue(new JSONObject(invite.getContent()).getString("metting_id").startsWith("1001-1-"));
        assertEquals(View.GONE, start.get().findViewById(R.id.start_video).getVisibility());
        assertTrue(IMApplication.getApplication().getVedioStats());
        start.get().findViewById(R.id.btn_capture).performClick();
        start.get().findViewById(R.id.btn_recording).performClick();
        // left: the engine's 2002 closes it, and the call flag is cleared
        start.get().findViewById(R.id.operation_btn).performClick();
        until(() -> start.get().isFinishing());
        start.pause().stop().destroy();
        assertFalse(IMApplication.getApplication().getVedioStats());

        // Mum's invitation reaches the main screen, which opens the meeting to join
        ActivityController<MainActivity> screen = main();
        try (Member mum = new Member(server.tcpPort, "qq-open-2")) {
            // The invite is addressed to group session 3001 and carries Mum's meeting id, which
            // MainActivity forwards unchanged as the metting_id extra.
            mum.send(IMBaseDefine.ServiceID.SID_MSG_VALUE, IMMessage.MessageCmdID.CID_MSG_DATA_VALUE,
                    IMMessage.IMMsgData.newBuilder().setFromUserId(1002).setToSessionId(3001)
                            .setSessionType(SessionType.SESSION_TYPE_GROUP).setMsgType(OnLineVideoMessage.MSG_TYPE_GROUP_VIDEO)
                            .setMsgData("{\"metting_id\":\"1002-1-9\"}").build());
            Intent[] started = new Intent[1];
            until(() -> (started[0] = shadowOf(screen.get()).getNextStartedActivity()) != null);
            assertEquals("1002-1-9", started[0].getStringExtra("metting_id"));
            ActivityController<GroupOnlineVideoActivity> join = open(GroupOnlineVideoActivity.class, started[0]);
            until(() -> IMApplication.getApplication().getVedioStats());
            assertEquals(View.VISIBLE, join.get().findViewById(R.id.start_video).getVisibility());
            join.get().findViewById(R.id.start_video).performClick();
            // the meeting server refuses the registration
            join.get().onSipDoorIdStateChange(null, 2001);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals("注册失败", ShadowToast.getTextOfLatestToast());
            assertTrue(join.get().isFinishing());
        }
    }

    @Test
    public void aWatchCameraIsWatchedSnappedRecordedAndStopped() throws Exception {
        ActivityController<WeiFamilyMonitorActivity> c = open(WeiFamilyMonitorActivity.class,
                new Intent(app, WeiFamilyMonitorActivity.class).putExtra("userId", 2001));
        shadowOf(Looper.getMainLooper()).idle();
        View capture = c.get().findViewById(R.id.btn_capture);
        TextView status = c.get().findViewById(R.id.tv_rtmp_status);
        // Before monitoring starts, the snapshot button is invisible; it appears only once the
        // RTMP stream is playing and the status shows zero for both counters.
        assertEquals(View.INVISIBLE, capture.getVisibility());
        c.get().findViewById(R.id.btn_monitor).performClick();
        // the watch's RTMP URL is played: the player's start and status
        until(() -> capture.getVisibility() == View.VISIBLE
                && status.getText().toString().equals(app.getString(R.string.str_rtmp_pull_status, 0, 0)));
        capture.performClick();
        c.get().findViewById(R.id.btn_recording).performClick();
        // stopped while recording
        c.get().findViewById(R.id.btn_monitor).performClick();
        assertEquals(app.getString(R.string.str_rtmp), status.getText().toString());
        assertEquals(View.INVISIBLE, capture.getVisibility());
        // watched again: not recording, the snapshot is offered
        c.get().findViewById(R.id.btn_monitor).performClick();
        until(() -> c.get().findViewById(R.id.btn_recording).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, capture.getVisibility());
        // the watch's answer to a second press that went out before the first answer: the first player stops
        Object first = field(c.get(), "mGuest");
        EventBus.getDefault().post(new PriorityEvent(PriorityEvent.Event.MONITOR_START, "{\"status\":0,\"rtmpUrl\":\"rtmp://127.0.0.1/live/2001\"}"));
        assertFalse((Boolean) field(first, "playing"));

        // a group meeting ends the monitoring
        EventBus.getDefault().post(new PriorityEvent(PriorityEvent.Event.MONITOR_END, null));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
    }
}
