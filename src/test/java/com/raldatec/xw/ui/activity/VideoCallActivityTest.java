/*
 * Exercises VideoCallActivity in both directions on top of CallTestBase helpers. Outgoing calls
 * open the screen with peer, chat-type and call-type extras, and a second member connection,
 * signed in as 1002, answers or refuses. Incoming calls are sent by that member as a P2P command,
 * so MainActivity starts the answering screen. Every finished call ends in closed, which needs
 * VideoCall's singleton idle again before the next call starts. Results are read back as call
 * records under the session key "1_1002".
 */
package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.field;
import static com.raldatec.xw.AppRun.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;

import com.raldatec.xw.AppRun.Member;
import com.raldatec.xw.R;
import com.raldatec.xw.app.VideoCall;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.manager.IMUserActionManager;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBaseDefine.SessionType;
import com.raldatec.xw.protobuf.IMUserAction.IMP2PCommand;
import com.raldatec.xw.protobuf.IMUserAction.UserActionCmdID;

import cn.valberix.media.SipPeer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.TimerTask;

import de.greenrobot.event.EventBus;

/** VideoCallActivity: Dad calls Mum (1002), who answers from her own app, or Mum calls Dad on the main screen. */
public class VideoCallActivityTest extends CallTestBase {

    /**
     * chatType 1 is used for video calls and 0 for voice. The screen counts as ready once
     * layout_head can be found, which until polls for.
     */
    private ActivityController<VideoCallActivity> call(int peer, int chatType, int callType) throws Exception {
        Intent intent = new Intent(app, VideoCallActivity.class).putExtra("key_peerid", peer)
                .putExtra("video_chat_type", chatType).putExtra("video_call_type", callType);
        ActivityController<VideoCallActivity> c = open(VideoCallActivity.class, intent);
        until(() -> c.get().findViewById(R.id.layout_head) != null);
        return c;
    }

    /** Closes the screen as it closes itself: the toast, finish a second later, destroyed. */
    private void closed(ActivityController<VideoCallActivity> c, int toast) {
        // The screen finishes a second after the toast, so the looper's clock is moved one second
        // before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(c.get().isFinishing());
        assertEquals(app.getString(toast), ShadowToast.getTextOfLatestToast());
        // Destroying the screen after finish is what returns VideoCall to idle; a later call in
        // the same test would otherwise find the singleton still busy.
        c.pause().stop().destroy();
        assertTrue(VideoCall.getInstance().isIdle());
    }

    @Test
    public void aVideoCallIsAnsweredShrunkToTheFloatTurnedToVoiceAndHungUp() throws Exception {
        // The member connection acts as the callee's app; leaving the block disconnects it.
        try (Member mum = new Member(server.tcpPort, "qq-open-2")) {
            ActivityController<VideoCallActivity> c = call(1002, 1, 0);
            // Before the answer, the switch-to-voice control is shown and the tip reads the
            // being-invited string.
            assertTrue(shown(c, R.id.layout_call_video_to_audio));
            assertEquals(app.getString(R.string.being_invited),
                    ((android.widget.TextView) c.get().findViewById(R.id.tv_video_call_tip)).getText().toString());
            answerCall(mum, IMUserActionManager.ACK_ACCEPT);
            // accepted: 103 to Mum, her 211, StartCall, 204: the video chat
            until(() -> shown(c, R.id.layout_chat_switch_camera));
            assertEquals(VideoCall.CALL_STATE_CALL, VideoCall.getInstance().getState());
            c.get().findViewById(R.id.btn_chat_switch_camera).performClick();

            // the floating window: refused in the overlay settings, the dialog; allowed, home with the float
            c.get().findViewById(R.id.btn_alert_window).performClick();
            Intent settings = shadowOf(c.get()).getNextStartedActivity();
            assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.getAction());
            shadowOf(c.get()).receiveResult(settings, Activity.RESULT_CANCELED, null);
            assertEquals(app.getString(R.string.no_alert_window_permission),
                    shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
            ShadowAlertDialog.getLatestAlertDialog().dismiss();
            // With overlays allowed, the same button sends the user home. Pausing and stopping the
            // screen then shows the floating window with the local video moved into it.
            ShadowSettings.setCanDrawOverlays(true);
            c.get().findViewById(R.id.btn_alert_window).performClick();
            assertTrue(shadowOf(c.get()).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
            c.pause().stop();
            // field reads a member by name; mFloatView and localView are the float and the local
            // video view checked below.
            View window = (View) field(c.get(), "mFloatView");
            View local = (View) field(c.get(), "localView");
            assertTrue(window.isShown());
            assertEquals(window, local.getParent());
            // a tap on it reopens the screen, with the video back in it
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0));
            window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5, 5, 0));
            Intent back = next(c.get(), VideoCallActivity.class);
            // The reopening Intent is given to the existing instance through newIntent, restart
            // and resume. The float is then hidden and the local video is back on the screen.
            c.newIntent(back).restart().resume();
            assertEquals(View.GONE, window.getVisibility());
            assertTrue(local.isShown());

            // Turning to voice swaps the camera control for the mute control. The speaker starts
            // off, mute sets the microphone mute, and the audio switch turns the speakerphone on.
            c.get().findViewById(R.id.btn_chat_video_to_audio).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(shown(c, R.id.layout_chat_mute));
            assertFalse(shown(c, R.id.layout_chat_switch_camera));
            AudioManager audio = (AudioManager) app.getSystemService(AudioManager.class);
            assertFalse(audio.isSpeakerphoneOn());
            c.get().findViewById(R.id.btn_chat_mute).performClick();
            assertTrue(audio.isMicrophoneMute());
            c.get().findViewById(R.id.btn_chat_switch_audio).performClick();
            assertTrue(audio.isSpeakerphoneOn());

            // Hanging up writes a record with record 6, type 3 (the call ended as voice) and
            // call_type 0, and the first call under the key came from 1001.
            c.get().findViewById(R.id.btn_chat_cancel).performClick();
            JSONObject entry = lastCall("1_1002");
            assertEquals(6, entry.getInt("record"));
            assertEquals(3, entry.getInt("type"));
            assertEquals(0, entry.getInt("call_type"));
            assertEquals(1001, calls("1_1002").get(0).getFromId());
            closed(c, R.string.video_call_hung_up_tip);
            // The microphone is unmuted again once the screen is closed.
            assertFalse(audio.isMicrophoneMute());
        }
    }

    @Test
    public void anOutgoingCallEndsByTheRemoteSideWithItsRecord() throws Exception {
        // not a friend: no call at all
        closed(call(1003, 1, 0), R.string.video_call_error_non_friend_tip);
        assertEquals(2, lastCall("1_1003").getInt("record"));
        // Mum offline: the command fails
        ActivityController<VideoCallActivity> offline = call(1002, 0, 0);
        until(() -> calls("1_1002").size() == 1);
        assertEquals(1, lastCall("1_1002").getInt("record"));
        closed(offline, R.string.app_error_net_fail);

        // Mum's app answers busy, blacklisted, not a friend (a fresh sign-in each time, so that only this call reaches it)
        int[][] acks = {{IMUserActionManager.ACK_BUSY, 3, R.string.video_call_error_busy},
                {IMUserActionManager.ACK_BLACK, 2, R.string.video_call_error_black_tip},
                {IMUserActionManager.ACK_NON_FRIEND, 2, R.string.video_call_error_non_friend_tip}};
        for (int[] ack : acks) {
            // A new Member per ack, so each sign-in sees only its own call.
            try (Member mum = new Member(server.tcpPort, "qq-open-2")) {
                ActivityController<VideoCallActivity> c = call(1002, 1, 0);
                // The screen finishes on the refusal itself, which until waits for before the
                // record is read.
                answerCall(mum, ack[0]);
                until(() -> c.get().isFinishing());
                assertEquals(ack[1], lastCall("1_1002").getInt("record"));
                closed(c, ack[2]);
            }
        }
        try (Member mum = new Member(server.tcpPort, "qq-open-2")) {

            // cancelled by this side
            ActivityController<VideoCallActivity> c = call(1002, 1, 0);
            // Cancelling before the answer records 4 and closes with the cancel toast.
            c.get().findViewById(R.id.btn_call_cancel).performClick();
            assertEquals(4, lastCall("1_1002").getInt("record"));
            closed(c, R.string.video_call_cancel_tip);

            // rejected by Mum before the answer: the engine reports 206
            ActivityController<VideoCallActivity> rejected = call(1002, 1, 0);
            // engine delivers media-engine event 206 for peer "1002", so the newest entry under
            // the key is from 1002.
            engine(206, "1002");
            assertEquals(1002, last("1_1002").getFromId());
            closed(rejected, R.string.video_call_reject_by_friend_tip);

            // no answer in 60 s
            ActivityController<VideoCallActivity> unanswered = call(1002, 1, 0);
            // The answer timer task is run 60 times by hand, which reaches the 60 s limit with no
            // real waiting. The record is then 5.
            for (int i = 0; i < 60; i++) {
                ((TimerTask) field(unanswered.get(), "answerTask")).run();
            }
            assertEquals(5, lastCall("1_1002").getInt("record"));
            closed(unanswered, R.string.video_call_cancel_tip);
        }
        try (Member mum = new Member(server.tcpPort, "qq-open-2")) {
            // answered, then a phone call breaks in
            // a video call turned to voice before the answer
            ActivityController<VideoCallActivity> phoned = call(1002, 1, 0);
            // Turning to voice before the answer means the accepted call comes up with the mute
            // control and no camera switch.
            phoned.get().findViewById(R.id.btn_call_video_to_audio).performClick();
            answerCall(mum, IMUserActionManager.ACK_ACCEPT);
            until(() -> shown(phoned, R.id.layout_chat_mute));
            assertFalse(shown(phoned, R.id.layout_chat_switch_camera));
            // The record count is taken just before the phone-state broadcast, since the off-hook
            // state adds two records at once.
            int before = calls("1_1002").size();
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_OFFHOOK));
            until(() -> calls("1_1002").size() == before + 2);
            // The last of the two is record 7 with type 3, and the screen finishes a second later.
            assertEquals(7, lastCall("1_1002").getInt("record"));
            assertEquals(3, lastCall("1_1002").getInt("type"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertTrue(phoned.get().isFinishing());
        }
    }

    @Test
    public void aFriendsCallOnTheMainScreenIsAcceptedAcceptedAsVoiceOrRejected() throws Exception {
        // the answering side needs the SIP registration of an incoming call
        ActivityController<VideoCallActivity> unregistered = open(VideoCallActivity.class,
                new Intent(app, VideoCallActivity.class).putExtra("key_peerid", 1002));
        // With only a peer id and no incoming call registered, the answering screen finishes on
        // its own.
        until(() -> unregistered.get().isFinishing());
        unregistered.destroy();
        // opened with no extras, as the floating window's button opens it: it closes at once
        ActivityController<VideoCallActivity> bare = open(VideoCallActivity.class, new Intent(app, VideoCallActivity.class));
        // With no extras at all the screen is already finishing right after open.
        assertTrue(bare.get().isFinishing());
        bare.destroy();

        ActivityController<MainActivity> main = main();
        try (Member mum = new Member(server.tcpPort, "qq-open-2")) {
            // An incoming video call (type 0) offers answering as voice.
            ActivityController<VideoCallActivity> c = incoming(main, mum, 0);
            assertTrue(shown(c, R.id.layout_accept_video_to_audio));
            // accepted: 103 to Mum, the call connects (202) as video
            c.get().findViewById(R.id.btn_accept_confirm).performClick();
            until(() -> shown(c, R.id.layout_chat_switch_camera));
            // Mum hangs up
            engine(208, "1002");
            JSONObject entry = lastCall("1_1002");
            assertEquals(6, entry.getInt("record"));
            assertEquals(1, entry.getInt("call_type"));
            assertEquals(0, entry.getInt("type"));
            closed(c, R.string.video_call_hung_up_by_friend_tip);

            ActivityController<VideoCallActivity> asVoice = incoming(main, mum, 0);
            // accepted as voice: 102 to Mum, the call connects (202) as voice
            asVoice.get().findViewById(R.id.btn_accept_video_to_audio).performClick();
            until(() -> shown(asVoice, R.id.layout_chat_mute));
            asVoice.get().findViewById(R.id.btn_chat_cancel).performClick();
            assertEquals(3, lastCall("1_1002").getInt("type"));
            closed(asVoice, R.string.video_call_hung_up_tip);

            // A voice ring (type 3) has no accept-as-voice option. Rejecting it records 4 and
            // shows the reject toast.
            ActivityController<VideoCallActivity> rejected = incoming(main, mum, 3);
            assertFalse(shown(rejected, R.id.layout_accept_video_to_audio));
            rejected.get().findViewById(R.id.btn_accept_cancel).performClick();
            assertEquals(4, lastCall("1_1002").getInt("record"));
            closed(rejected, R.string.video_call_reject_tip);

            // Mum turns her call to voice while Dad is still asked for the camera and the microphone
            shadowOf(app).denyPermissions("android.permission.CAMERA", "android.permission.RECORD_AUDIO");
            ActivityController<VideoCallActivity> asked = open(VideoCallActivity.class, ring(main, mum, 0));
            // currentUser is set once the screen has taken up the call, so the event is not sent
            // before that.
            until(() -> field(asked.get(), "currentUser") != null);
            engine(217, "1002");
            shadowOf(Looper.getMainLooper()).idle();
            ShadowActivity.PermissionsRequest request = shadowOf(asked.get()).getLastRequestedPermission();
            shadowOf(app).grantPermissions(request.requestedPermissions);
            // The grant is given to the shadow app and reported to the activity with two results
            // of 0, the value of PERMISSION_GRANTED, so the screen goes on as if both were
            // allowed.
            asked.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{0, 0});
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(app.getString(R.string.processing_aduio_invitation),
                    ((android.widget.TextView) asked.get().findViewById(R.id.tv_video_call_tip)).getText().toString());
        }
    }

    /** Mum's app calls Dad (type 0 video, 3 voice); the main screen opens the answering side, and Mum's engine invites. */
    private ActivityController<VideoCallActivity> incoming(ActivityController<MainActivity> main, Member mum, int type) throws Exception {
        // The answering screen must stay open, and the call state is ACCEPT, before the engine
        // signal is given.
        ActivityController<VideoCallActivity> c = open(VideoCallActivity.class, ring(main, mum, type));
        until(() -> c.get().findViewById(R.id.layout_head) != null);
        assertFalse(c.get().isFinishing());
        assertEquals(VideoCall.CALL_STATE_ACCEPT, VideoCall.getInstance().getState());
        // A voice ring signals 102 and any other type 103.
        SipPeer.signal("1002", type == 3 ? 102 : 103);
        return c;
    }

    /** Mum's app calls Dad: what the main screen starts. */
    private Intent ring(ActivityController<MainActivity> main, Member mum, int type) throws Exception {
        // The command goes from 1002 to 1001 as COMMAND_TYPE_DEVICE_BEGIN_VIDEO, with the type in
        // its JSON extra, for example {"type":3} for a voice ring.
        mum.send(IMBaseDefine.ServiceID.SID_USER_ACTION_VALUE, UserActionCmdID.CID_USER_ACTION_P2P_COMMAND_VALUE,
                IMP2PCommand.newBuilder().setFromUserId(1002).setToUserId(1001).setSessionType(SessionType.SESSION_TYPE_SINGLE)
                        .setCommandType(IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_BEGIN_VIDEO).setExtra("{\"type\":" + type + "}").build());
        // The one-slot array lets the lambda store the Intent it polls for. getNextStartedActivity
        // removes each Intent it returns, so the loop stops on the first activity started.
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(main.get()).getNextStartedActivity()) != null);
        // After the ring, VideoCall accepts a call with 1002.
        assertTrue(VideoCall.getInstance().ableCall(1002));
        return started[0];
    }
}
