/*
 * Drives HosterActivity, the one-to-one call screen, through whole calls against the server and
 * media engine supplied by CallTestBase. Each test opens the screen either with a hand-built
 * outgoing intent (call) or with the intent the main screen starts for an incoming call
 * (incoming), then waits for the peer's name to load (hoster). Each test finishes the call and
 * checks the call record left in the session, plus the global call flag getVedioStats. Ended calls
 * go through ends, which lets the delayed toast and finish run before the controller is torn down.
 * Audio state is read back from the shadowed AudioManager.
 */
package com.raldatec.xw.ui.activity;

import static com.raldatec.xw.AppRun.field;
import static com.raldatec.xw.AppRun.next;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.raldatec.xw.AppRun.Member;
import com.raldatec.xw.R;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.imservice.entity.OnLineVideoMessage;
import com.raldatec.xw.imservice.manager.IMUserActionManager;
import com.raldatec.xw.imservice.manager.VideoOnlineCtrManager;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.protobuf.IMBaseDefine.SessionType;
import com.raldatec.xw.protobuf.IMMessage;

import cn.valberix.media.SipPeer;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Collections;


/** HosterActivity: Dad calls Watch A (2001, which answers by itself) or Mum (1002); the watch calls Dad on the main screen. */
public class HosterActivityTest extends CallTestBase {

    /**
     * The name label is filled only after the screen has resolved the peer. Waiting on it means
     * the buttons and fields used later belong to a set-up call, not to a screen still loading.
     */
    private ActivityController<HosterActivity> hoster(Intent intent) throws Exception {
        ActivityController<HosterActivity> c = open(HosterActivity.class, intent);
        until(() -> ((TextView) c.get().findViewById(R.id.vedio_name_text)).getText().length() > 0);
        return c;
    }

    /**
     * An outgoing call: video_start_or_accept 0 marks Dad as the caller, while incoming intents
     * carry 1. Within this file, chatType 1 is a video call and 0 a voice call.
     */
    private ActivityController<HosterActivity> call(int peer, int chatType) throws Exception {
        return hoster(new Intent(app, HosterActivity.class).putExtra("key_peerid", peer)
                .putExtra("video_chat_type", chatType).putExtra("video_start_or_accept", 0));
    }

    /**
     * Reads the "text" field of the newest call record's JSON for that session key; lastCall can
     * throw, hence the throws clause.
     */
    private static String lastText(String sessionKey) throws Exception {
        return lastCall(sessionKey).getString("text");
    }

    /**
     * The 600 ms idle lets the posted toast and the delayed finish run on the paused main looper,
     * so the assertions see them. The controller is then taken through pause, stop and destroy so
     * the next call in the same test starts from a released screen.
     */
    private void ends(ActivityController<HosterActivity> c, String toast) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
        assertTrue(c.get().isFinishing());
        c.pause().stop().destroy();
    }

    @Test
    public void aVideoAndAVoiceCallToAWatchAreAnsweredAndHungUp() throws Exception {
        // Peer 2001 with chat type 1: a video call to the watch.
        ActivityController<HosterActivity> c = call(2001, 1);
        // the watch registers and accepts: 103, its 211, StartCall, 204: the video view
        until(() -> shown(c, R.id.switch_camera_layout));
        // The global call flag is set while the call is live; later calls in the same test would
        // otherwise be refused as busy, as the second test shows.
        assertTrue(IMApplication.getApplication().getVedioStats());
        AudioManager audio = app.getSystemService(AudioManager.class);
        assertTrue(audio.isSpeakerphoneOn());
        c.get().findViewById(R.id.switch_camera).performClick();
        // Switching to voice drops the remote video and the speaker, which the next checks confirm
        // after the idle.
        c.get().findViewById(R.id.switch_voice_online).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(c, R.id.mute_online_layout));
        assertFalse(shown(c, R.id.remote_surface_view));
        assertFalse(audio.isSpeakerphoneOn());
        // Each of these buttons toggles one AudioManager setting, so the assertion after each
        // click checks the flip directly.
        c.get().findViewById(R.id.mute_online).performClick();
        assertTrue(audio.isMicrophoneMute());
        c.get().findViewById(R.id.hands_free).performClick();
        assertTrue(audio.isSpeakerphoneOn());
        // A non-empty timer means the call has been running long enough to have a duration to
        // report on hang-up.
        until(() -> ((TextView) c.get().findViewById(R.id.vedio_time)).getText().length() > 0);
        // shrunk to the floating window: back to the main screen
        c.get().findViewById(R.id.exit_show_small_window).performClick();
        // Shrinking starts MainActivity; pause and stop then put the call screen in the
        // background, where its floating view is shown.
        next(c.get(), MainActivity.class);
        c.pause().stop();
        // folatView is read by reflection because the floating window is not reachable through the
        // layout.
        View window = (View) field(c.get(), "folatView");
        assertEquals(View.VISIBLE, window.getVisibility());
        // a tap on the floating window brings the call back
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 5, 5, 0));
        window.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        Intent back = next(c.get(), HosterActivity.class);
        c.newIntent(back).restart().resume();
        assertEquals(View.GONE, window.getVisibility());

        c.get().findViewById(R.id.cancel_vedio).performClick();
        // The record of a hung-up call carries the talk time, and its sender is Dad's id 1001,
        // because Dad placed the call.
        assertTrue(lastText("1_2001").startsWith("聊天时长 00:0"));
        assertEquals(1001, last("1_2001").getFromId());
        ends(c, "通话结束");
        assertFalse(IMApplication.getApplication().getVedioStats());
        assertFalse(audio.isMicrophoneMute());

        // Same watch, chat type 0: a voice call, which records type 3 instead of a video record.
        ActivityController<HosterActivity> voice = call(2001, 0);
        until(() -> ((TextView) voice.get().findViewById(R.id.vedio_time)).getText().length() > 0);
        voice.get().findViewById(R.id.cancel_vedio).performClick();
        assertEquals(3, lastCall("1_2001").getInt("type"));
        ends(voice, "通话结束");
        // The session list shows the audio-chat label as the latest message for a finished voice
        // call.
        assertEquals(app.getString(R.string.audio_chat), service.getSessionManager().findSession("1_2001").getLatestMsgData());
        assertFalse(IMApplication.getApplication().getVedioStats());
    }

    @Test
    public void aCallEndsWithoutTalkWhenCancelledUnansweredRejectedBusyOrRefused() throws Exception {
        // mum is a second signed-in client on the same server; try-with-resources disconnects her
        // when the block ends.
        try (Member mum = new Member(server.tcpPort, "qq-open-2")) {
            // cancelled by Dad once registered
            ActivityController<HosterActivity> c = call(1002, 1);
            // Cancelling before registration completes would test a different path, so the click
            // waits for isRegisterMediaServerOk.
            until(() -> c.get().isRegisterMediaServerOk);
            c.get().findViewById(R.id.cancel_vedio_end).performClick();
            assertEquals("已取消", lastText("1_1002"));
            ends(c, "通话已取消");
            assertFalse(IMApplication.getApplication().getVedioStats());

            // Mum does not answer in 60 s
            ActivityController<HosterActivity> unanswered = call(1002, 1);
            // Runs the answer timer directly sixty times instead of letting real time pass, which
            // triggers the no-answer ending.
            for (int i = 0; i < 60; i++) {
                unanswered.get().answerTask.run();
            }
            assertEquals("对方无应答", lastText("1_1002"));
            ends(unanswered, "对方未接通");
            assertFalse(IMApplication.getApplication().getVedioStats());

            // Mum rejects: her engine's 206
            ActivityController<HosterActivity> rejected = call(1002, 0);
            until(() -> rejected.get().isRegisterMediaServerOk);
            // Signals code 206 from peer 1002 into the engine, as the rejection; the record gets
            // the rejected text.
            engine(206, "1002");
            assertEquals("对方已拒绝", lastText("1_1002"));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(rejected.get().isFinishing());
            // Only destroy is called here, on a screen that has already finished.
            rejected.destroy();

            // Mum is busy: her app says so in a message
            ActivityController<HosterActivity> busy = call(1002, 1);
            // Mum's client sends a video-status message with status 5 to Dad's session 1001; the
            // screen reacts with the busy toast and clears the call flag.
            mum.send(IMBaseDefine.ServiceID.SID_MSG_VALUE, IMMessage.MessageCmdID.CID_MSG_DATA_VALUE, IMMessage.IMMsgData.newBuilder().setFromUserId(1002)
                    .setToSessionId(1001).setSessionType(SessionType.SESSION_TYPE_SINGLE)
                    .setMsgType(OnLineVideoMessage.MSG_TYPE_VIDEO_STATUS).setMsgData("{\"status\":5}").build());
            until(() -> ShadowToast.showedToast("对方正忙..."));
            assertFalse(IMApplication.getApplication().getVedioStats());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            assertTrue(busy.get().isFinishing());
            busy.destroy();

            // Dad is not Mum's friend: her app refuses, the dialog closes the screen
        }
        // A fresh connection for Mum is opened so her answer, ACK_NON_FRIEND, goes to this new
        // call.
        try (Member mum = new Member(server.tcpPort, "qq-open-2")) {
            ActivityController<HosterActivity> refused = call(1002, 1);
            answerCall(mum, IMUserActionManager.ACK_NON_FRIEND);
            // The dialog is built asynchronously, so the wait needs both the dialog and its
            // message view to exist before reading them.
            until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.tv_message) != null);
            assertEquals(app.getString(R.string.video_online_not_friend),
                    ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message)).getText().toString());
            // The right button dismisses the dialog and finishes the screen.
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
            assertTrue(refused.get().isFinishing());
            refused.destroy();
        }

        // another call is running: busy
        IMApplication.getApplication().setVedioStats(true);
        // With the flag already set by hand, a new outgoing call is refused at once with the busy
        // toast, and the screen finishes.
        ActivityController<HosterActivity> second = call(2001, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("正在忙中...", ShadowToast.getTextOfLatestToast());
        assertTrue(second.get().isFinishing());
    }

    @Test
    public void aWatchCallsOnTheMainScreenAndIsAcceptedAsVideoAsVoiceOrRejected() throws Exception {
        // The fake running-task list reports MainActivity on top, which the incoming-call path can
        // query before it starts the call screen.
        ActivityController<MainActivity> screen = main();
        ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
        task.topActivity = new ComponentName(app, MainActivity.class);
        shadowOf(app.getSystemService(ActivityManager.class)).setTasks(Collections.singletonList(task));
        AudioManager audio = app.getSystemService(AudioManager.class);

        // A watch type of 0 arrives as video_chat_type 1 with video_start_or_accept 1, and the
        // original message is passed along as JSON in accept_video_msg.
        Intent video = incoming(screen, 2001, 0);
        assertEquals(1, video.getIntExtra("video_chat_type", -1));
        assertEquals(1, video.getIntExtra("video_start_or_accept", -1));
        assertEquals(2001, new JSONObject(video.getStringExtra("accept_video_msg")).getInt("from_id"));
        ActivityController<HosterActivity> c = hoster(video);
        assertTrue(shown(c, R.id.accept_cancel_vedio_layout));
        c.get().findViewById(R.id.accept_agree_vedio).performClick();
        // 103, the call connects (202): the media is accepted on the speaker, the buttons stay away
        until(() -> audio.isSpeakerphoneOn());
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown(c, R.id.accept_cancel_vedio_layout));
        // Code 208 from the watch ends the connected call. This time the record's sender is 2001,
        // the caller.
        engine(208, "2001");
        until(() -> c.get().isFinishing());
        assertTrue(lastText("1_2001").startsWith("聊天时长 "));
        assertEquals(2001, last("1_2001").getFromId());
        c.destroy();
        assertFalse(IMApplication.getApplication().getVedioStats());

        // Accepting with the audio button turns the incoming video into a voice call, which again
        // records type 3.
        ActivityController<HosterActivity> asVoice = hoster(incoming(screen, 2001, 0));
        asVoice.get().findViewById(R.id.accept_agree_audio_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(asVoice, R.id.mute_online_layout));
        until(() -> ((TextView) asVoice.get().findViewById(R.id.vedio_time)).getText().length() > 0);
        assertFalse(shown(asVoice, R.id.accept_cancel_vedio_layout));
        asVoice.get().findViewById(R.id.cancel_vedio).performClick();
        assertEquals(3, lastCall("1_2001").getInt("type"));
        ends(asVoice, "通话结束");

        // Watch type 3 arrives as a voice call; the reject button disables itself on click, so a
        // second tap cannot send another rejection.
        ActivityController<HosterActivity> rejected = hoster(incoming(screen, 2001, 3));
        View reject = rejected.get().findViewById(R.id.accept_cancel_vedio_end);
        reject.performClick();
        assertFalse(reject.isEnabled());
        assertEquals("已拒绝", lastText("1_2001"));
        assertEquals(2001, last("1_2001").getFromId());
        ends(rejected, "已拒绝，聊天结束");
        assertFalse(IMApplication.getApplication().getVedioStats());

        // a watch that is none of Dad's contacts calls: the screen closes by itself
        ActivityController<HosterActivity> unknown = open(HosterActivity.class, incoming(screen, 2002, 3));
        until(() -> unknown.get().isFinishing());
        unknown.pause().stop().destroy();
    }

    /** A watch calls Dad (type 0 video, 3 voice); once the screen has registered for it, the watch's engine invites. */
    private Intent incoming(ActivityController<MainActivity> screen, int watch, int type) throws Exception {
        // Clearing the earlier started activities makes the intent captured below the one started
        // for this call.
        shadowOf(screen.get()).clearNextStartedActivities();
        // The incoming media object's listener is replaced when the screen registers for a new
        // call. Its identity before the device call lets the wait detect the registration before
        // the engine signal is sent.
        Object before = field(field(VideoOnlineCtrManager.getInstance(), "comeInNativeMedia"), "mSipChangedListener");
        server.deviceCalls(watch, 1001, type);
        until(() -> field(field(VideoOnlineCtrManager.getInstance(), "comeInNativeMedia"), "mSipChangedListener") != before);
        // Type 3 sends signal 102, and any other type sends 103.
        SipPeer.signal(String.valueOf(watch), type == 3 ? 102 : 103);
        // A one-element array lets the lambda store the intent it polls for, since captured locals
        // must be effectively final.
        Intent[] started = new Intent[1];
        until(() -> (started[0] = shadowOf(screen.get()).getNextStartedActivity()) != null);
        assertEquals(HosterActivity.class.getName(), started[0].getComponent().getClassName());
        return started[0];
    }
}
