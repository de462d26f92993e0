/*
 * Runs one voice or video call with a single peer: a video_call_type of 0 places the call, and any
 * other value answers an incoming one. onCreate reads the intent, registers as the SIP listener
 * and asks for camera and microphone access. initAll waits for both the IM service connection and
 * that grant, then builds the views (initView) and either sends the call command or checks SIP
 * registration (initData). After that, PriorityEvent events and SIP state codes in
 * onSipIdStateChange move the call through registration, connection, voice switching and hang-up,
 * and these paths record call messages through insertMessage. Timer tasks and callbacks never
 * touch views themselves; they post message codes to the main-thread handler. closeActivity tears
 * everything down at most once and finishes a second later. While a chat runs, leaving the screen
 * can move the surfaces or a timer label into a draggable floating window.
 */
package com.raldatec.xw.ui.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valberix.media.ComeInNativeMedia;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.config.DevVedioInfo;
import com.raldatec.xw.config.UrlConstant;
import com.raldatec.xw.imservice.entity.OnLineVideoMessage;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.imservice.manager.VideoOnlineCtrManager;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.ui.base.AppBaseActivity;
import com.raldatec.xw.ui.widget.DraggableFloatView;
import com.raldatec.xw.ui.widget.DraggableFloatWindow;
import com.raldatec.xw.ui.widget.IMBaseImageView;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.PermissionUtil;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtcfeishi.videoengine.ViERenderer;
import org.webrtcfeishi.videoengine.VideoCaptureAndroid;

/**
 * The activity is its own button click listener, surface touch listener and SIP state listener.
 * onCreate registers it with the media manager through setSipChangedListener.
 */
public class VideoCallActivity extends AppBaseActivity
        implements View.OnClickListener,View.OnTouchListener, ComeInNativeMedia.SipChangedListener{

    /**
     * Codes posted to the handler. Timer threads and event callbacks post them so that view and
     * toast work runs on the main thread.
     */
    private static final int SHOW_VIDEO_VIEW = 1001;
    private static final int SHOW_AUDIO_VIEW = 1002;
    private static final int SHOW_AUDIO_ACCEPT_VIEW = 1003;
    private static final int CALL_HUNG_UP = 1004;
    private static final int CALL_TIME_UPDATE = 1005;
    private static final int ANSWER_REMINDER = 1006;
    private static final int ANSWER_TIMEOUT = 1007;
    private static final int FAIL_AUDIO = 1008;
    private static final int FAIL_NON_FRIEND = 1009;
    private static final int FAIL_BLACK = 1010;
    private static final int FAIL_NET = 1011;
    private static final int FAIL_BUSY = 1012;
    private static final int FAIL_PHONE_BUSY = 1013;
    private static final int CLOSE_ACTIVITY = 1014;

    private IMService imService;
    private VideoOnlineCtrManager videoOnlineCtrManager;
    /**
     * Peer id from the key_peerid extra, 0 when missing. The connector resolves it to currentUser.
     */
    private int currentUserId;
    private UserEntity currentUser;
    private UserEntity myUser;
    private boolean serviceConnected;
    private boolean inited;
    private boolean isSipRegister;
    private boolean isOtherSipRegister;
    private boolean isOtherSipRegisterBefore;
    private boolean isCall;
    private boolean isChat;
    private boolean isBusy;
    /**
     * 1 means video and any other value means voice. It comes from the video_chat_type extra,
     * defaulting to 1, and is set to 0 whenever the call is switched to voice.
     */
    private int videoChatType;
    /**
     * 0 on the calling side and any other value on the answering side. It comes from
     * video_call_type, defaulting to 1, so a missing extra is treated as an incoming call.
     */
    private int videoCallType;
    /**
     * Seconds of connected chat, counted by callTimerTask and stored with every recorded call
     * message.
     */
    private int callTime = 0;
    /**
     * Seconds spent waiting for an answer, counted by answerTask.
     */
    private int answerTime = 0;
    /**
     * Countdown, in seconds, for SIP registration on the calling side. sipRegisterTimerTask
     * decrements it and fails the call at 0.
     */
    private int sipTime = 5;
    /**
     * One Timer shared by the three tasks. A cancelled Timer cannot be scheduled again, so each
     * phase change cancels it through cancelCallTimer and creates a new one before scheduling.
     */
    private Timer callTimer = new Timer();
    /**
     * Ticks once per second on the timer thread. At 30 s it posts a reminder, and at 60 s it posts
     * the timeout, records message type 5 and cancels the timer, so it never ticks past 60.
     */
    private TimerTask answerTask = new TimerTask() {
        @Override
        public void run() {
            answerTime++;
            if(answerTime == 30){
                handler.sendEmptyMessage(ANSWER_REMINDER);
            }else if(answerTime == 60){
                handler.sendEmptyMessage(ANSWER_TIMEOUT);
                insertMessage(5,myUser.getPeerId());
                cancelCallTimer();
            }
        }
    };
    /**
     * Ticks once per second during a connected chat. It posts the formatted elapsed time so the
     * handler updates both the main time label and the floating-window label.
     */
    private TimerTask callTimerTask = new TimerTask() {
        @Override
        public void run() {
            callTime++;
            Message message = handler.obtainMessage();
            message.what = CALL_TIME_UPDATE;
            message.obj = OnLineVideoMessage.getTimeFormat(callTime);
            handler.sendMessage(message);
        }
    };
    /**
     * Starts on the calling side in initData. A registered state (200) cancels it by replacing the
     * timer. Otherwise, once 5 ticks have passed, it records type 1 and posts FAIL_NET, whose
     * closeActivity cancels the timer.
     */
    private TimerTask sipRegisterTimerTask = new TimerTask() {
        @Override
        public void run() {
            sipTime--;
            if(sipTime <= 0){
                insertMessage(1,myUser.getPeerId());
                handler.sendEmptyMessage(FAIL_NET);
            }
        }
    };
    private AudioManager audioManager;
    /**
     * Starts true so video calls play on the speaker. The SHOW_AUDIO_VIEW branch clears it before
     * a voice chat starts.
     */
    private boolean isSpeakerOn = true;//Speaker
    /**
     * Seeded from AudioManager in onCreate and then kept current by headsetPlugReceiver. setAudio
     * gives it priority over isSpeakerOn.
     */
    private boolean isHeadset;

    //Headset Broadcast
    private BroadcastReceiver headsetPlugReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A state of 1 marks a headset as plugged in; 0, 2 or a missing extra (defaulting to
            // 0) marks it absent, and any other value leaves the flag as it was. setAudio then
            // reapplies routing in every case.
            int state = intent.getIntExtra("state", 0);
            switch (state) {
                case 0://off
                    isHeadset = false;
                    break;
                case 1://on
                    isHeadset = true;
                    break;
                case 2:
                    isHeadset = false;
                    break;
                default:
                    break;
            }
            setAudio();
        }
    };

    /**
     * A Handler built without a Looper binds to the thread that creates the activity, the main
     * thread, so every branch below can change views.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_VIDEO_VIEW:
                    // The ringtone started in onCreate stops as soon as either chat view appears.
                    IMApplication.getPlaySound().stop();
                    setAudio();
                    displayVideoChatView();
                    break;
                case SHOW_AUDIO_VIEW:
                    IMApplication.getPlaySound().stop();
                    // A voice chat starts on the earpiece. isSpeakerOn is cleared before setAudio
                    // applies routing.
                    isSpeakerOn = false;
                    setAudio();
                    displayAudioChatView();
                    break;
                case SHOW_AUDIO_ACCEPT_VIEW:
                    displayAudioAcceptView();
                    break;
                case CALL_HUNG_UP:
                    // Before any chat, on the calling side, the peer hanging up counts as a
                    // rejection; in every other case it counts as a hang-up.
                    if(!isChat && videoCallType == 0){
                        ContextUtil.showShort(R.string.video_call_reject_by_friend_tip);
                    }else{
                        ContextUtil.showShort(R.string.video_call_hung_up_by_friend_tip);
                    }
                    closeActivity();
                    break;
                case CALL_TIME_UPDATE:
                    // Both labels get the same text, so the time stays current whether the main
                    // screen or the floating window is showing.
                    String time = (String) msg.obj;
                    tvTime.setText(time);
                    tvAudioFloatTime.setText(time);
                    break;
                case ANSWER_REMINDER:
                    if(videoCallType == 0){
                        ContextUtil.showShort(R.string.video_chat_answer_out_time_remind);
                    }
                    break;
                case ANSWER_TIMEOUT:
                    if(videoCallType == 0){
                        ContextUtil.showShort(R.string.video_call_cancel_tip);
                    }else{
                        ContextUtil.showShort(R.string.video_call_hung_up_by_friend_tip);
                    }
                    closeActivity();
                    break;
                case FAIL_AUDIO:
                    ContextUtil.showShort(R.string.video_call_audio_fail);
                    break;
                case FAIL_NON_FRIEND:
                    ContextUtil.showShort(R.string.video_call_error_non_friend_tip);
                    closeActivity();
                    break;
                case FAIL_BLACK:
                    ContextUtil.showShort(R.string.video_call_error_black_tip);
                    closeActivity();
                    break;
                case FAIL_NET:
                    ContextUtil.showShort(R.string.app_error_net_fail);
                    closeActivity();
                    break;
                case FAIL_BUSY:
                    ContextUtil.showShort(R.string.video_call_error_busy);
                    closeActivity();
                    break;
                case FAIL_PHONE_BUSY:
                    closeActivity();
                    break;
                // Posted one second after closeActivity. onDestroy clears this message if the
                // activity is destroyed sooner.
                case CLOSE_ACTIVITY:
                    finish();
                    break;
            }
        }
    };

    /**
     * The peer is first looked up with findXiaoWeiContact, then with findFriendsContact. If
     * neither finds it the activity finishes, because most later paths read currentUser.
     */
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            imService = imServiceConnector.getIMService();
            currentUser = imService.getContactManager().findXiaoWeiContact(currentUserId);
            if(currentUser == null) {
                currentUser = imService.getContactManager().findFriendsContact(currentUserId);
            }
            if(currentUser == null)
            {
                finish();
                return;
            }
            serviceConnected = true;
            // Only one of the two gates initAll needs; the permission grant is the other, and
            // either may come first.
            initAll();
        }

        @Override
        public void onServiceDisconnected() {
        }
    };
    
    private TextView tvName,tvTip, tvTime,tvAudioFloatTime;
    private IMBaseImageView ivAvatar;

    private RelativeLayout layoutTop;
    private RelativeLayout layoutBottom;
    private RelativeLayout layoutCenter;
    private RelativeLayout layoutContentRoot;
    private RelativeLayout layoutAudioFloat;
    /**
     * Layout templates used when the surfaces swap. full fills the parent, small is the local
     * preview size, smallRemote is a taller remote preview, and smallFloat is the reduced local
     * size used inside the floating window.
     */
    private RelativeLayout.LayoutParams fullLayoutParams;
    private RelativeLayout.LayoutParams smallLayoutParams;
    private RelativeLayout.LayoutParams smallRemoteLayoutParams;
    private RelativeLayout.LayoutParams smallFloatLayoutParams;
    private LinearLayout layoutHead;
    private LinearLayout layoutAlertWindow;
    private LinearLayout layoutChatCancel;
    private LinearLayout layoutSwitchCamera;
    private LinearLayout layoutVideoToAudio;
    private LinearLayout layoutMute;
    private LinearLayout layoutSwitchAudio;

    private LinearLayout layoutCallCancel;
    private LinearLayout layoutCallVideoToAudio;
    private LinearLayout layoutAcceptCancel;
    private LinearLayout layoutAcceptConfirm;
    private LinearLayout layoutAcceptVideoToAudio;
    private Button btnAlertWindow;
    private Button btnChatCancel;
    private Button btnVideoToAudio;
    private Button btnSwitchCamera;
    private Button btnMute;
    private Button btnSwitchAudio;

    private Button btnCallCancel;
    private Button btnCallVideoToAudio;
    private Button btnAcceptCancel;
    private Button btnAcceptConfirm;
    private Button btnAcceptVideoToAudio;

    /**
     * localView comes from the layout and shows the camera preview. remoteView is created by
     * ViERenderer in initView.
     */
    private SurfaceView localView;
    private SurfaceView remoteView;
    private SurfaceHolder localHolder;
    private DisplayMetrics mDisplayMetrics;

    /**
     * startDown holds the point where the touch began, for the tap test on release. down is moved
     * forward on each move event so that position changes are applied one step at a time.
     */
    private float startDownX;
    private float startDownY;
    private float downX;
    private float downY;
    private float moveX;
    private float moveY;
    /**
     * Last position of the dragged small surface. changeSurfaceViewLayout restores it after a
     * swap.
     */
    private int surfaceLeft;
    private int surfaceTop;
    private int surfaceRight;
    private int surfaceBottom;
    /**
     * When the last swap finished. onTouch ignores touches for 100 ms after that.
     */
    private long lastSurfaceReady;
    private boolean isSurfaceMove;
    private boolean isCloseActivity;
    private boolean isShowFloatView;
    /**
     * True while the local preview is the small overlay in layoutTop and the remote view fills
     * layoutBottom.
     */
    private boolean isLocalTop = true;//Local VIew Control Mode
    private boolean showContentView = true;//Show Top, bottom control view
    /**
     * Cleared when a tap starts a swap, and set back only by the runnable that
     * changeSurfaceViewLayout posts, so taps and drags are ignored during a swap.
     */
    private boolean isSurfaceTouchReady = true;
    /**
     * Visible window frame, measured once in onWindowFocusChanged. Moved surfaces are clamped to
     * it.
     */
    private int rectHeight;
    private int rectWidth;

    /**
     * Holds SIP callbacks that arrive before initAll has run. initData replays them in order.
     * ConcurrentLinkedQueue allows add and poll without outside locking.
     */
    private ConcurrentLinkedQueue<SipIdState> mSipQueue = new ConcurrentLinkedQueue<>();
    private class SipIdState{
        String sipId;
        int state;
        SipIdState(String sipId,int state){
            this.sipId = sipId;
            this.state = state;
        }
    }

    private DraggableFloatWindow mFloatWindow;
    private DraggableFloatView mFloatView;
    /**
     * Three states: null means not yet known, true granted, false denied. A false value stops
     * background requests; the denial dialog resets it to null after the user opens the settings
     * screen.
     */
    private Boolean isAlertWindowPermission;
    /**
     * Set when the user taps the settings button in the denial dialog. It blocks background
     * requests until the next onStart clears it.
     */
    private boolean isGoAlertWindowPermissionSetting;
    /**
     * Set by the camera and microphone grant. It is the second gate for initAll.
     */
    private boolean isVideoCallPermissionReady;

    @Override
    protected void initStatusBar() {
        setStatusBarColor(R.color.black); //set status bar color
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The window flags are added before the content is set, so the call screen can wake the
        // device and show over the lock screen.
        int showWhenLocked = WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED;
        int dismissKeyguard = WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD;
        int turnScreenOn = WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON;
        int keepScreenOn = WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;

        getWindow().addFlags(showWhenLocked | dismissKeyguard | turnScreenOn | keepScreenOn);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_call);

        layoutBottom = (RelativeLayout) findViewById(R.id.layout_video_call_bottom);
        layoutCenter = (RelativeLayout) findViewById(R.id.layout_video_call_center);
        layoutTop = (RelativeLayout) findViewById(R.id.layout_video_call_top);
        // Screen size in pixels. initView sizes the preview surfaces from it and onTouch clamps
        // drags to it.
        mDisplayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics);

        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // The microphone mute state belongs to AudioManager, not to this activity, so each call
        // starts unmuted. closeAll unmutes it again.
        audioManager.setMicrophoneMute(false);
        isHeadset = audioManager.isWiredHeadsetOn();
        // The connector, audio manager and receiver are set up before the extras check. After an
        // early finish, onDestroy still disconnects the connector, and closeAll unregisters this
        // receiver and uses audioManager, so they must already exist.
        imServiceConnector.connect(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.HEADSET_PLUG");
        registerReceiver(headsetPlugReceiver,intentFilter);

        //Process incoming Intent
        Intent intent = getIntent();
        if (intent == null) {
            finish();
            return;
        }
        if (intent.getExtras() == null) {
            finish();
            return;
        }
        // Defaults: a missing chat type means video and a missing call type means an incoming
        // call.
        videoChatType = intent.getIntExtra("video_chat_type", 1);
        videoCallType = intent.getIntExtra("video_call_type", 1);
        currentUserId = intent.getIntExtra("key_peerid", 0);

        myUser = IMLoginManager.instance().getLoginInfo();
        videoOnlineCtrManager = VideoOnlineCtrManager.getInstance();
        // The listener is registered before initAll can run, so SIP callbacks that come early go
        // into mSipQueue instead of being lost.
        videoOnlineCtrManager.setSipChangedListener(this);
        // Updates the app-wide call record: stops its accept timer, stores the peer and sets state
        // 1 when calling or 2 when answering. onDestroy returns it to idle.
        IMApplication.getApplication().getVideoCall().cancelAcceptTimer();
        IMApplication.getApplication().getVideoCall().setUserId(currentUserId);
        // Only the calling side hands this activity to the manager as its context. The answering
        // side starts the 60 s answer timeout right away.
        if (videoCallType == 0) {
            videoOnlineCtrManager.SetContext(this);
            IMApplication.getApplication().getVideoCall().setState(1);
        } else {
            IMApplication.getApplication().getVideoCall().setState(2);
            callTimer.schedule(answerTask, 1000, 1000);
        }
        // The ringtone loops until a chat view appears or closeAll stops it.
        IMApplication.getPlaySound().playSoundLoop(this,R.raw.video_call);
        // initAll runs from this grant callback as well as from the service connection.
        requestVideoCallPermisssion();
    }

    @Override
    protected void onStart() {
        super.onStart();

        if(isCloseActivity){
            return;
        }

        // When returning to a video chat, the local preview goes back to being the small overlay.
        // Surfaces held by the float view are moved back with default placement (isSurfaceMove
        // cleared); otherwise they are rebound to the manager and the preview holder is set again.
        if(isChat && videoChatType == 1){
            isLocalTop = true;
            if(isShowFloatView){
                isSurfaceMove = false;
                mFloatView.removeView(localView);
                mFloatView.removeView(remoteView);
                changeSurfaceViewLayout();
            }else{
                videoOnlineCtrManager.unbindViews();
                videoOnlineCtrManager.bindViews(localView,remoteView);
                localHolder = localView.getHolder();
                VideoCaptureAndroid.setLocalPreview(localHolder);
            }
        }
        // The floating window is hidden while the full screen is in front. For voice it gives back
        // the timer label added in onStop.
        if(isShowFloatView){
            isShowFloatView = false;
            mFloatView.setVisibility(View.GONE);
            if(videoChatType != 1){
                mFloatView.removeView(layoutAudioFloat);
            }
        }
        if(isGoAlertWindowPermissionSetting){
            isGoAlertWindowPermissionSetting = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();

        if(isCloseActivity){
            return;
        }

        if(isShowFloatView){
            mFloatView.setVisibility(View.VISIBLE);
            if(isChat){
                if(videoChatType == 1){
                    changeFloatSurfaceViewLayout();
                }else{
                    mFloatView.addView(layoutAudioFloat);
                }
            }
        }else{
            if(isChat){
                if(!isFinishing()){
                    requestAlertWindowPermissionBackground();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        if(!isCloseActivity){
            isCloseActivity = true;
            closeAll();
        }
        handler.removeCallbacksAndMessages(null);
        imServiceConnector.disconnect(this);
        IMApplication.getApplication().getVideoCall().resetIdle();
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onDestroy();

    }

    @Override
    public void onBackPressed() {
        if(isCloseActivity){
            return;
        }
        if(!isChat){
            super.onBackPressed();
        }else{
            requestAlertWindowPermission();
        }
    }

    /**
     * Called at most once, because both callers check and set isCloseActivity first.
     */
    private void closeAll(){
        // A caller that is registered but never started the call, never chatted and was not
        // refused as busy sends 100, the same code the cancel buttons send.
        if(isSipRegister && !isCall
                && !isChat && !isBusy && currentUser != null){
            videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(),100);
        }
        // Without extras onCreate finishes before the manager is taken, and there is no call to
        // close.
        if(videoOnlineCtrManager != null){
            videoOnlineCtrManager.safeClose();
        }
        cancelCallTimer();
        // Unregistering here is valid on every path, because onCreate registers the receiver
        // before any early finish.
        unregisterReceiver(headsetPlugReceiver);
        audioManager.setSpeakerphoneOn(false);
        audioManager.setMicrophoneMute(false);
        IMApplication.getPlaySound().stop();
        if(mFloatWindow != null){
            mFloatWindow.dismiss();
        }
    }

    /**
     * Tears down the call at once and leaves the activity on screen for one more second. The
     * delayed CLOSE_ACTIVITY message then finishes it.
     */
    private void closeActivity() {
        if(isCloseActivity){
            return;
        }
        isCloseActivity = true;
        closeAll();
        handler.sendEmptyMessageDelayed(CLOSE_ACTIVITY,1000);
    }

    /**
     * On grant, the second initAll gate opens. On denial, a dialog offers the settings screen;
     * because AlertDialog buttons dismiss the dialog, the dismiss listener finishes the activity
     * whichever button is pressed.
     */
    private void requestVideoCallPermisssion(){
        requestRunPermisssion(new String[]{"android.permission.CAMERA","android.permission.RECORD_AUDIO"}, new PermissionListener(){

                    @Override
                    protected void onGranted() {
                        isVideoCallPermissionReady = true;
                        initAll();
                    }

                    @Override
                    public void onDenied(List<String> deniedPermissions) {
                        new AlertDialog.Builder(VideoCallActivity.this)
                        .setTitle(R.string.accept_video_chat_no_permission)
                        .setMessage(getString(R.string.no_video_chat_permission, PermissionUtil.getPermissionNameString(deniedPermissions, "/")))
                        .setOnDismissListener((dialog)-> finish())
                        .setNegativeButton(R.string.cancel, (dialog,which)-> finish())
                        .setPositiveButton(R.string.go_setting, (dialog,which)-> PermissionUtil.getAppDetailSettingIntent(VideoCallActivity.this))
                        .create()
                        .show();
            }
        });
    }

    /**
     * Chosen from back or the float button. On grant, the floating window is shown and the home
     * screen opened; the onStop that follows finds isShowFloatView set and moves the surfaces or
     * label into it.
     */
    private void requestAlertWindowPermission(){
        requestRunPermisssion(new String[]{"android.permission.SYSTEM_ALERT_WINDOW"}, new PermissionListener(){

            @Override
            protected void onGranted() {
                isAlertWindowPermission = true;
                displayFloatView();
                goHome();
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                isAlertWindowPermission = false;
                onAlertWindowPermissionDenied(deniedPermissions);
            }
        });
    }

    /**
     * Started when the chat screen goes out of view. It returns early while the user is in
     * settings or after a denial. On grant, onStop has already run, so the surfaces or the voice
     * label are moved into the float view here.
     */
    private void requestAlertWindowPermissionBackground(){
        if(isGoAlertWindowPermissionSetting || (isAlertWindowPermission != null && !isAlertWindowPermission)){
            return;
        }
        requestRunPermisssion(new String[]{"android.permission.SYSTEM_ALERT_WINDOW"}, new PermissionListener(){

            @Override
            protected void onGranted() {
                isAlertWindowPermission = true;
                displayFloatView();
                mFloatView.setVisibility(View.VISIBLE);
                if(videoChatType == 1){
                    changeFloatSurfaceViewLayout();
                }else{
                    mFloatView.addView(layoutAudioFloat);
                }

            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                isAlertWindowPermission = false;
                onAlertWindowPermissionDenied(deniedPermissions);
            }
        });
    }

    /**
     * The settings button runs before the dismiss listener. So after the user chooses settings,
     * the dismiss listener resets the permission state to null and the next background request
     * asks again; a plain cancel keeps it false.
     */
    private void onAlertWindowPermissionDenied(List<String> deniedPermissions){
        new AlertDialog.Builder(this)
                .setTitle(R.string.no_alert_window_permission)
                .setMessage(getString(R.string.no_video_chat_permission, PermissionUtil.getPermissionNameString(deniedPermissions, "/")))
                .setOnDismissListener((dialog) ->{
                    if(isGoAlertWindowPermissionSetting){
                        isAlertWindowPermission = null;
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.go_setting, (dialog,which)-> {
                    isGoAlertWindowPermissionSetting = true;
                    PermissionUtil.goFloatWindowSetting(VideoCallActivity.this);
                })
                .create()
                .show();
    }

    /**
     * Runs its body once, after both the service connection and the camera and microphone grant,
     * in whichever order they arrive. initView has to come before initData, which writes to the
     * views.
     */
    private void initAll(){
        if(!serviceConnected || !isVideoCallPermissionReady || inited){
            return;
        }
        inited = true;
        initView();
        initData();
    }

    /**
     * Builds the call controls and places the two surfaces. The first inflate attaches to
     * layoutCenter, so it returns layoutCenter itself, and toggling layoutContentRoot shows or
     * hides the whole center control area.
     */
    private void initView() {

        LayoutInflater inflater = LayoutInflater.from(this);
        layoutContentRoot = (RelativeLayout) inflater.inflate(R.layout.activity_video_call_view, layoutCenter, true);
        // Not attached here. The voice timer label is added to the float view only when a voice
        // chat goes to the background.
        layoutAudioFloat = (RelativeLayout) inflater.inflate(R.layout.view_video_call_audio_float_view,layoutCenter,false);
        tvAudioFloatTime = (TextView) layoutAudioFloat.findViewById(R.id.tv_audio_time);
        tvAudioFloatTime.setText("00:00");
        layoutHead = (LinearLayout) findViewById(R.id.layout_head);
        ivAvatar = (IMBaseImageView) findViewById(R.id.iv_avatar);
        tvName = (TextView) findViewById(R.id.tv_video_call_name);
        tvTip = (TextView) findViewById(R.id.tv_video_call_tip);
        tvTime = (TextView) findViewById(R.id.tv_chat_time);
        layoutAlertWindow = (LinearLayout) findViewById(R.id.layout_alert_window);
        btnAlertWindow = (Button) findViewById(R.id.btn_alert_window);
        layoutChatCancel =(LinearLayout) findViewById(R.id.layout_chat_cancel);
        btnChatCancel =(Button) findViewById(R.id.btn_chat_cancel);
        layoutVideoToAudio = (LinearLayout) findViewById(R.id.layout_chat_video_to_audio);
        btnVideoToAudio = (Button) findViewById(R.id.btn_chat_video_to_audio);
        layoutSwitchCamera = (LinearLayout) findViewById(R.id.layout_chat_switch_camera);
        btnSwitchCamera = (Button) findViewById(R.id.btn_chat_switch_camera);
        layoutMute = (LinearLayout) findViewById(R.id.layout_chat_mute);
        btnMute = (Button) findViewById(R.id.btn_chat_mute);
        layoutSwitchAudio = (LinearLayout) findViewById(R.id.layout_chat_switch_audio);
        btnSwitchAudio = (Button) findViewById(R.id.btn_chat_switch_audio);
        layoutCallCancel = (LinearLayout) findViewById(R.id.layout_call_cancel);
        btnCallCancel = (Button) findViewById(R.id.btn_call_cancel);
        layoutCallVideoToAudio = (LinearLayout) findViewById(R.id.layout_call_video_to_audio);
        btnCallVideoToAudio = (Button) findViewById(R.id.btn_call_video_to_audio);
        layoutAcceptCancel = (LinearLayout) findViewById(R.id.layout_accept_cancel);
        btnAcceptCancel = (Button) findViewById(R.id.btn_accept_cancel);
        layoutAcceptConfirm = (LinearLayout) findViewById(R.id.layout_accept_confirm);
        btnAcceptConfirm = (Button) findViewById(R.id.btn_accept_confirm);
        layoutAcceptVideoToAudio = (LinearLayout)findViewById(R.id.layout_accept_video_to_audio);
        btnAcceptVideoToAudio = (Button) findViewById(R.id.btn_accept_video_to_audio);

        localView = (SurfaceView) findViewById(R.id.surface_local);
        remoteView = ViERenderer.CreateRenderer(this, true);
        RelativeLayout.LayoutParams layoutParams =(RelativeLayout.LayoutParams) localView.getLayoutParams();
        // Previews are sized from screen width: with widthPixels 1080, local is 360×480 (640/480
        // ratio), smallRemote 360×540 (480/320 ratio), and smallFloat 120×160.
        layoutParams.width = (int)(mDisplayMetrics.widthPixels*1F/3);
        layoutParams.height = (int)(mDisplayMetrics.widthPixels*1F/3 * 640F/480F) ;
        // This local variable shadows the field; the field gets a copy of it below.
        RelativeLayout.LayoutParams fullLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        smallLayoutParams = new RelativeLayout.LayoutParams(layoutParams);
        this.fullLayoutParams = new RelativeLayout.LayoutParams(fullLayoutParams);
        smallRemoteLayoutParams = new RelativeLayout.LayoutParams(layoutParams);
        smallRemoteLayoutParams.width = (int)(mDisplayMetrics.widthPixels*1F/3);
        smallRemoteLayoutParams.height = (int)(mDisplayMetrics.widthPixels*1F/3 * 480F/320F);
        smallFloatLayoutParams = new RelativeLayout.LayoutParams(layoutParams);
        smallFloatLayoutParams.width = (int)(mDisplayMetrics.widthPixels*1F/9);
        smallFloatLayoutParams.height = (int)(mDisplayMetrics.widthPixels*1F/9 * 640F/480F);

        layoutTop.removeAllViews();
        // The local preview draws above the full-screen remote surface. changeSurfaceViewLayout
        // flips these flags when the two swap.
        localView.setZOrderOnTop(true);//Set localView on TOP
        localView.setZOrderMediaOverlay(true);
        remoteView.setZOrderMediaOverlay(false);
        layoutTop.addView(localView,layoutParams);
        layoutBottom.addView(remoteView,fullLayoutParams);
        localHolder = localView.getHolder();
        VideoCaptureAndroid.setLocalPreview(localHolder);
        localView.setOnTouchListener(this);
        remoteView.setOnTouchListener(this);
        // Clicks go through onSurfaceViewClick. onTouch consumes the touch events and calls
        // performClick itself for taps.
        localView.setOnClickListener(this::onSurfaceViewClick);
        remoteView.setOnClickListener(this::onSurfaceViewClick);
        layoutAlertWindow.setOnClickListener(this);
        btnAlertWindow.setOnClickListener(this);
        btnChatCancel.setOnClickListener(this);
        btnVideoToAudio.setOnClickListener(this);
        btnSwitchCamera.setOnClickListener(this);
        btnMute.setOnClickListener(this);
        btnSwitchAudio.setOnClickListener(this);
        btnCallCancel.setOnClickListener(this);
        btnCallVideoToAudio.setOnClickListener(this);
        btnAcceptCancel.setOnClickListener(this);
        btnAcceptConfirm.setOnClickListener(this);
        btnAcceptVideoToAudio.setOnClickListener(this);

        // Picks the first screen from direction and media: an outgoing or incoming screen, in its
        // video or voice version.
        if(videoCallType == 0){
            if(videoChatType == 1){
                displayCallView();
            }else{
                displayAudioCallView();
            }
        }else{
            if(videoChatType == 1){
                displayAcceptView();
            }else{
                displayAudioAcceptView();
            }
        }
    }

    /**
     * Starts the call signalling. The calling side checks the friendship first, then sends the
     * call command and starts the 5 s registration countdown. The answering side continues only if
     * the app-wide call record reports SIP registration.
     */
    private void initData(){
        if(videoCallType == 0){
            int auth = currentUser.getAuth();
            // A peer with auth 3, or one not marked as a friend, is refused before any command is
            // sent. Type 2 is recorded and FAIL_NET's neighbour FAIL_NON_FRIEND closes the screen.
            if(auth == 3 || currentUser.getIsFriend() == 0){
                insertMessage(2,myUser.getPeerId());
                handler.sendEmptyMessage(FAIL_NON_FRIEND);
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                // The command payload type is 0 for a video call and 3 for a voice call.
                jsonObject.put("type",videoChatType==1?
                        0:
                        3);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            imService.getUserActionManager()
                    .videoCallP2PCommand(myUser.getPeerId(),currentUserId,
                            IMBaseDefine.SessionType.SESSION_TYPE_SINGLE,jsonObject.toString());

            callTimer.schedule(sipRegisterTimerTask,1000,1000);
        }else{
            isSipRegister = IMApplication.getApplication().getVideoCall().isRegister();
            if(!isSipRegister){
                finish();
                return;
            }
        }

        ivAvatar.setImageUrl(currentUser.getAvatar());
        tvName.setText(currentUser.getMainName());
        // With no network the call is failed at once. The queued SIP events below are still
        // replayed.
        if(!NetworkUtils.isConnected()){
            handler.sendEmptyMessage(FAIL_NET);
        }

        // Replays the SIP state changes that arrived before initAll ran. By now the
        // contact, the views and the media manager bindings all exist.
        while(!mSipQueue.isEmpty()){
            SipIdState sipIdState = mSipQueue.poll();
            onSipIdStateChange(sipIdState.sipId,sipIdState.state);
        }
    }

    /**
     * Sets the voice-call stream to half its maximum, using integer division: a maximum of 5 gives
     * 2. Below API 21 the ring stream is set instead, still using the voice-call maximum.
     */
    private void setStreamVolume(){

        int maxVolume,volume;
        if(android.os.Build.VERSION.SDK_INT>=21){
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
            volume = maxVolume/2;
            audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL,volume, 0);
        }else{
            maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
            volume = maxVolume/2;
            audioManager.setStreamVolume(AudioManager.STREAM_RING,volume, 0);
        }
    }

    /**
     * Applies the audio mode and routing from the current flags. A headset always wins, then the
     * speaker flag. The button check is needed because the headset broadcast can arrive before
     * initView creates the button.
     */
    private void setAudio(){

        // Communication mode applies only while chatting; before that (ringing) the mode stays
        // normal.
        if (isChat) {
            if (android.os.Build.VERSION.SDK_INT >= 21)
                audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
            else
                audioManager.setMode(AudioManager.MODE_IN_CALL);
        } else {
            audioManager.setMode(AudioManager.MODE_NORMAL);
        }

        if (isHeadset) { 
            audioManager.setSpeakerphoneOn(false); 
        } else if (isSpeakerOn) {
            audioManager.setSpeakerphoneOn(true);
        } else{
            audioManager.setSpeakerphoneOn(false);
        }    
        if(btnSwitchAudio!=null){
            if (isHeadset) {
                btnSwitchAudio.setBackgroundResource(R.drawable.icon_hands_free_normal);
            } else if (isSpeakerOn) {
                btnSwitchAudio.setBackgroundResource(R.drawable.icon_hands_free_press);
            } else {
                btnSwitchAudio.setBackgroundResource(R.drawable.icon_hands_free_normal);
            }
        }
    } 

    /**
     * Creates the floating window on first use and keeps it until closeAll dismisses it. Its
     * button starts this activity class again. Every call marks the float view as shown and resets
     * its layout.
     */
    private void displayFloatView(){
        if (mFloatWindow == null) {
            mFloatWindow = DraggableFloatWindow.getDraggableFloatWindow(this, null);
            mFloatWindow.show();
            mFloatWindow.setOnTouchButtonListener((view)-> startActivity(new Intent(this,VideoCallActivity.class)));
            mFloatView = mFloatWindow.getDraggableFloatView();
        }
        isShowFloatView = true;
        mFloatWindow.resetLayoutParams();
    }

    /**
     * Incoming-invitation screen: accept and reject controls, the peer header and no surfaces.
     * Chat cancel is made INVISIBLE instead of GONE.
     */
    private void displayAcceptView(){
        layoutHead.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.VISIBLE);
        layoutAlertWindow.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);

        layoutCallCancel.setVisibility(View.GONE);
        layoutCallVideoToAudio.setVisibility(View.GONE);
        layoutAcceptCancel.setVisibility(View.VISIBLE);
        layoutAcceptConfirm.setVisibility(View.VISIBLE);
        layoutAcceptVideoToAudio.setVisibility(View.VISIBLE);

        layoutChatCancel.setVisibility(View.INVISIBLE);
        layoutVideoToAudio.setVisibility(View.GONE);
        layoutSwitchCamera.setVisibility(View.GONE);
        layoutMute.setVisibility(View.GONE);
        layoutSwitchAudio.setVisibility(View.GONE);

        btnAcceptConfirm.setBackgroundResource(R.drawable.icon_answer_video_online);
        localView.setVisibility(View.GONE);
        remoteView.setVisibility(View.GONE);
        tvTip.setText(R.string.processing_video_invitation);
    }

    /**
     * Reuses the video invitation screen, then changes the accept icon, hides the voice-only
     * choice and changes the tip.
     */
    private void displayAudioAcceptView(){
        displayAcceptView();
        btnAcceptConfirm.setBackgroundResource(R.drawable.icon_switched_voice_chat);
        layoutAcceptVideoToAudio.setVisibility(View.GONE);
        tvTip.setText(R.string.processing_aduio_invitation);
    }

    private void displayCallView(){
        layoutHead.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.VISIBLE);
        layoutAlertWindow.setVisibility(View.GONE);
        tvTime.setVisibility(View.GONE);

        layoutCallCancel.setVisibility(View.VISIBLE);
        layoutCallVideoToAudio.setVisibility(View.VISIBLE);
        layoutAcceptCancel.setVisibility(View.GONE);
        layoutAcceptConfirm.setVisibility(View.GONE);
        layoutAcceptVideoToAudio.setVisibility(View.GONE);

        layoutChatCancel.setVisibility(View.INVISIBLE);
        layoutVideoToAudio.setVisibility(View.GONE);
        layoutSwitchCamera.setVisibility(View.GONE);
        layoutMute.setVisibility(View.GONE);
        layoutSwitchAudio.setVisibility(View.GONE);

        localView.setVisibility(View.GONE);
        remoteView.setVisibility(View.GONE);
        tvTip.setText(R.string.being_invited);
    }

    

    /**
     * Same as the outgoing video screen without the switch-to-voice button, which has no use on a
     * voice call.
     */
    private void displayAudioCallView(){
        displayCallView();
        layoutCallVideoToAudio.setVisibility(View.GONE);
        tvTip.setText(R.string.being_invited);
    }

    /**
     * Connected video screen: controls for hang-up, voice switch and camera, with both surfaces
     * visible. If the screen is not in front (isFront false) and the float view is not shown, the
     * background float request starts.
     */
    private void displayVideoChatView(){

        layoutHead.setVisibility(View.GONE);
        tvTip.setVisibility(View.GONE);
        layoutAlertWindow.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);

        layoutCallCancel.setVisibility(View.GONE);
        layoutCallVideoToAudio.setVisibility(View.GONE);
        layoutAcceptCancel.setVisibility(View.GONE);
        layoutAcceptConfirm.setVisibility(View.GONE);
        layoutAcceptVideoToAudio.setVisibility(View.GONE);

        layoutChatCancel.setVisibility(View.VISIBLE);
        layoutVideoToAudio.setVisibility(View.VISIBLE);
        layoutSwitchCamera.setVisibility(View.VISIBLE);
        layoutMute.setVisibility(View.GONE);
        layoutSwitchAudio.setVisibility(View.GONE);

        localView.setVisibility(View.VISIBLE);
        remoteView.setVisibility(View.VISIBLE);
        if(!isFront()&&!isShowFloatView)
            requestAlertWindowPermissionBackground();
    }

    /**
     * Connected voice screen: header, mute and speaker controls, no surfaces.
     */
    private void displayAudioChatView(){

        layoutHead.setVisibility(View.VISIBLE);
        tvTip.setVisibility(View.GONE);
        layoutAlertWindow.setVisibility(View.VISIBLE);
        tvTime.setVisibility(View.VISIBLE);

        layoutCallCancel.setVisibility(View.GONE);
        layoutCallVideoToAudio.setVisibility(View.GONE);
        layoutAcceptCancel.setVisibility(View.GONE);
        layoutAcceptConfirm.setVisibility(View.GONE);
        layoutAcceptVideoToAudio.setVisibility(View.GONE);

        layoutChatCancel.setVisibility(View.VISIBLE);
        layoutVideoToAudio.setVisibility(View.GONE);
        layoutSwitchCamera.setVisibility(View.GONE);
        layoutMute.setVisibility(View.VISIBLE);
        layoutSwitchAudio.setVisibility(View.VISIBLE);

        localView.setVisibility(View.GONE);
        remoteView.setVisibility(View.GONE);
        if(!isFront()&&!isShowFloatView){
            requestAlertWindowPermissionBackground();
        }else{
            // When the switch to voice happens while the float view shows video, the surfaces are
            // taken out and unbound, and the voice timer label takes their place.
            if(isShowFloatView){
                localView.setVisibility(View.GONE);
                remoteView.setVisibility(View.GONE);
                mFloatView.removeView(localView);
                mFloatView.removeView(remoteView);
                videoOnlineCtrManager.unbindViews();
                mFloatView.addView(layoutAudioFloat);
                mFloatWindow.resetLayoutParams();
            }
        }
    }

    /**
     * Logging out ends the call screen; onDestroy then does the teardown.
     */
    public void onEvent(LoginEvent event){
        switch (event){
            case LOGIN_OUT:
                finish();
                break;
        }
    }

    /**
     * Server-side call events. Failures record a message type and post the matching FAIL code,
     * which closes the screen.
     */
    public void onEvent(PriorityEvent event) {
        switch (event.event) {
            case MSG_VEDIO_ONLINE_DEV_START: {
                DevVedioInfo devVedioInfo = (DevVedioInfo) event.object;
                //after get server report, start REGISTER sipId to native
                videoOnlineCtrManager.RegisterSipua(myUser.getSip(), myUser.getSip(),  UrlConstant.SIP_PASSWORD,devVedioInfo.getServerAddress(),devVedioInfo.getServerPort());
                break;
            }
            case VIDEO_ACK_ACCEPT:
                // The peer side is ready. If this side is already registered, it sends 103 for
                // video or 102 for voice; otherwise it sets a flag and sends the code when state
                // 200 arrives.
                isOtherSipRegister = true;
                if(isSipRegister){
                    if(videoChatType == 1){
                        videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(),103);
                    }else{
                        videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(),102);
                    }
                }else{
                    isOtherSipRegisterBefore = true;
                }
                break;
            case VIDEO_ACK_BUSY:
                // isBusy stops closeAll from also sending the cancel code 100.
                isBusy = true;
                insertMessage(3,myUser.getPeerId());
                handler.sendEmptyMessage(FAIL_BUSY);
                break;
            case VIDEO_ACK_NON_FRIEND:
                insertMessage(2,myUser.getPeerId());
                handler.sendEmptyMessage(FAIL_NON_FRIEND);
                break;
            case VIDEO_ACK_BLACK:
                insertMessage(2,myUser.getPeerId());
                handler.sendEmptyMessage(FAIL_BLACK);
                break;
            case VIDEO_CALL_COMMAND_FAIL:
                insertMessage(1,myUser.getPeerId());
                handler.sendEmptyMessage(FAIL_NET);
                break;
            case VIDEO_CHANGE_VIDEO_TO_AUDIO:
                handler.sendEmptyMessage(SHOW_AUDIO_ACCEPT_VIEW);
                break;
            case VIDEO_AUDIO_START_FAIL:
                handler.sendEmptyMessage(FAIL_AUDIO);
                break;
            // During a chat, the peer is sent 101 (the hang-up code) and type 6 is recorded. Every
            // path records type 7 and closes.
            case VIDEO_PHONE_BUSY:
                if(isChat){
                    videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(),101) ;
                    insertMessage(6,myUser.getPeerId());
                }
                insertMessage(7,myUser.getPeerId());
                handler.sendEmptyMessage(FAIL_PHONE_BUSY);
                break;
        }
    }

    /**
     * SIP callbacks can arrive before initAll has run (the service has not resolved currentUser,
     * or the camera and microphone are not granted yet). Those are queued and replayed in arrival
     * order by initData. Events whose sipId names another peer are dropped, while a null sipId is
     * treated as belonging to this call.
     */
    @Override
    public void onSipIdStateChange(String sipId,int sipState){

        // Before initAll, currentUser and the surfaces may not exist, so the event is queued.
        if(!inited){
            mSipQueue.add(new SipIdState(sipId,sipState));
            return;
        }

        if(sipId != null && !sipId.equals(currentUser.getSip())){
            return;
        }

        switch (sipState){
            // Own SIP registration finished. On the calling side the 5 s registration countdown is
            // replaced by the 60 s answer timeout, and a peer readiness seen earlier is answered
            // now with 103 or 102.
            case 200://registered
                isSipRegister = true;
                if(videoCallType == 0){
                    cancelCallTimer();
                    callTimer = new Timer();
                    callTimer.schedule(answerTask, 1000, 1000);
                    if(isOtherSipRegisterBefore) {
                        if (videoChatType == 1) {
                            videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(), 103);
                        } else {
                            videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(), 102);
                        }
                    }
                }
                break;
            // 202 and 204 each start the chat once; isChat ignores repeats. 202 accepts the call
            // through AcceptCall and 204 starts media through StartMedia. Both use 1 for video and
            // 0 for voice and replace the answer timeout with the call clock.
            case 202://incoming call accepted
                if(!isChat){
                    isChat = true;
                    cancelCallTimer();
                    callTimer = new Timer();
                    callTimer.schedule(callTimerTask, 1000, 1000);

                    if(videoChatType == 1){
                        videoOnlineCtrManager.AcceptCall(localView,remoteView,1);
                        handler.sendEmptyMessage(SHOW_VIDEO_VIEW);
                    }else{
                        videoOnlineCtrManager.AcceptCall(localView,remoteView,0);
                        handler.sendEmptyMessage(SHOW_AUDIO_VIEW);
                    }
                }
                break;
            case 204://outgoing call connected
                if(!isChat){
                    isChat = true;
                    cancelCallTimer();
                    callTimer = new Timer();
                    callTimer.schedule(callTimerTask, 1000, 1000);

                    if(videoChatType == 1){
                        videoOnlineCtrManager.StartMedia(localView,remoteView,1);
                        handler.sendEmptyMessage(SHOW_VIDEO_VIEW);
                    }else{
                        videoOnlineCtrManager.StartMedia(localView,remoteView,0);
                        handler.sendEmptyMessage(SHOW_AUDIO_VIEW);
                    }
                }
                break;
            // Remote hang-up: 206 records type 4 and 208 records type 6. Both are recorded with
            // the peer's id as the session, unlike the local paths, which use this user's id.
            case 206:
                videoOnlineCtrManager.safeClose();
                handler.sendEmptyMessage(CALL_HUNG_UP);
                insertMessage(4,currentUser.getPeerId());
                break;
            case 208:
                videoOnlineCtrManager.safeClose();
                handler.sendEmptyMessage(CALL_HUNG_UP);
                insertMessage(6,currentUser.getPeerId());
                break;
            // Switches to voice. The calling side starts the SIP call once, with media flag 0.
            case 210:
                videoChatType = 0;
                if(videoCallType == 0 && !isCall){
                    videoOnlineCtrManager.StartCall(currentUser.getSip(),0);
                    isCall = true;
                }
                break;
            // The calling side starts the SIP call once with media flag 1. If the user already
            // switched to voice, it then sends 104 and moves to the voice chat view.
            case 211:
                if(videoCallType == 0){
                    if(!isCall){
                        videoOnlineCtrManager.StartCall(currentUser.getSip(),1);
                        isCall = true;
                    }
                    if(videoChatType == 0)
                    {
                        videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(),104);
                        videoOnlineCtrManager.ChoseVideoToAudio();
                        handler.sendEmptyMessage(SHOW_AUDIO_VIEW);
                    }
                }
                break;
            // In a chat the media switches to voice at once. Before the chat, the caller starts a
            // voice call if none has started yet, and the answering side shows the voice
            // invitation screen.
            case 217://other side changed video to voice
                videoChatType = 0;
                if(isChat){
                    videoOnlineCtrManager.ChoseVideoToAudio();
                    handler.sendEmptyMessage(SHOW_AUDIO_VIEW);
                }else{
                    if(videoCallType == 0){
                        if(!isCall){
                            videoOnlineCtrManager.StartCall(currentUser.getSip(),0);
                            isCall = true;
                        }
                    }else{
                        handler.sendEmptyMessage(SHOW_AUDIO_ACCEPT_VIEW);
                    }
                }
                break;
            default:break;
        }
    }

    /**
     * A tap on the full-screen surface shows or hides the control area. A tap on the small overlay
     * swaps the two surfaces. Taps are ignored while the float view holds the surfaces or a swap
     * is running.
     */
    public void onSurfaceViewClick(View view){

        if(isCloseActivity){
            return;
        }

        if(isShowFloatView || !isSurfaceTouchReady){
            return;
        }
        //If it is currently LocalView Top, and clicked the localView view,
        // or if it is currently Remote View Top, and clicked the remoteView view,
        // then it is the operation of controlling the Content view
        if( (view.getId()==localView.getId() && !isLocalTop) ||
                ((view.getId() != localView.getId() && isLocalTop))){
            showContentView = !showContentView;
            layoutContentRoot.setVisibility(showContentView?View.VISIBLE:View.GONE);
        }else{
            //Otherwise, switch the LOCALview and REMOTEview view
            isSurfaceTouchReady = false;
            isLocalTop = !isLocalTop;
            changeSurfaceViewLayout();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {

        if(isCloseActivity){
            return false;
        }

        if(isShowFloatView){
            // While floating, the touch goes to the float view so the window can be dragged.
            return mFloatView.onTouchEvent(event);
        }
        // Ignores touches during a swap and for 100 ms after one ends.
        if(!isSurfaceTouchReady || System.currentTimeMillis() - lastSurfaceReady < 100){
            return false;
        }

        if(!((view.getId()==localView.getId() && isLocalTop) ||
                (view.getId() != localView.getId() && !isLocalTop))){
            return false;
        }

        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:
                downX = startDownX = event.getRawX();
                downY = startDownY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                moveX = event.getRawX();
                moveY = event.getRawY();
                // Sliding direction x,y
                int directionX = (int) (moveX - downX);
                int directionY = (int) (moveY - downY);

                // Each move shifts the view by the distance since the last event, then clamps it
                // to the screen. For example, on a 1080 px wide screen a 360 px view whose left
                // edge would reach 800 has its right edge at 1160, so it is pinned to right 1080
                // and left 720.
                int left = view.getLeft() + directionX;
                int right = view.getRight() + directionX;
                int top = view.getTop() + directionY;
                int bottom = view.getBottom() + directionY;

                // Judge left and right boundaries
                if (left < 0) {
                    left = 0;
                    right = view.getWidth();
                } else if (right > mDisplayMetrics.widthPixels) {
                    right = mDisplayMetrics.widthPixels;
                    left = right - view.getWidth();
                }

                // Judging top and bottom boundaries
                if (top < 0) {
                    top = 0;
                    bottom = view.getHeight();
                } else if (bottom > mDisplayMetrics.heightPixels - BarUtils.getStatusBarHeight()) {
                    bottom = mDisplayMetrics.heightPixels - BarUtils.getStatusBarHeight();
                    top = bottom - view.getHeight();
                }
                view.layout(left, top, right, bottom);

                // The final position is kept so changeSurfaceViewLayout can put the small surface
                // back there after a swap.
                surfaceLeft = view.getLeft();
                surfaceTop = view.getTop();
                surfaceRight = view.getRight();
                surfaceBottom = view.getBottom();
                isSurfaceMove = true;

                downX = moveX;
                downY = moveY;
                break;
            case MotionEvent.ACTION_UP:
                float upX = event.getRawX();
                float upY = event.getRawY();
                /*
                 * Only treat it as a click when the finger has not moved beyond the touch slop,
                 * so that a drag does not trigger a click
                 */
                if ((Math.abs(upX - startDownX) <= ViewConfiguration.get(this).getScaledTouchSlop()) &&
                		(Math.abs(upY - startDownY) <= ViewConfiguration.get(this).getScaledTouchSlop()) ) {
                    view.performClick();
                }
                break;
        }
        return true;
    }

    /**
     * Measures the visible window frame once, when both values are still 0.
     * changeSurfaceViewLayout clamps moved surfaces to it.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(rectHeight == 0 || rectWidth == 0){
            Rect rect= new Rect();
            this.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            rectHeight = rect.height();
            rectWidth = rect.width();
        }
    }

    /**
     * Swaps which surface is small. Both surfaces are detached and unbound, their z-order is set
     * from isLocalTop, they are added back with the matching templates, and then bound again with
     * the preview holder reset.
     */
    private void changeSurfaceViewLayout(){

        localView.setVisibility(View.GONE);
        remoteView.setVisibility(View.GONE);

        layoutTop.removeAllViews();
        layoutBottom.removeAllViews();
        videoOnlineCtrManager.unbindViews();

        localView.setZOrderOnTop(isLocalTop);//Set localView on TOP
        localView.setZOrderMediaOverlay(isLocalTop);
        remoteView.setZOrderOnTop(!isLocalTop);
        remoteView.setZOrderMediaOverlay(!isLocalTop);
        
        RelativeLayout.LayoutParams layoutParams =
                new RelativeLayout.LayoutParams(isLocalTop?smallLayoutParams:fullLayoutParams);
        RelativeLayout.LayoutParams remoteLayoutParams =
                new RelativeLayout.LayoutParams(!isLocalTop?smallRemoteLayoutParams:fullLayoutParams);
                
        (isLocalTop?layoutTop:layoutBottom).addView(localView,layoutParams);
        (!isLocalTop?layoutTop:layoutBottom).addView(remoteView,remoteLayoutParams);
        // The tap path always enters this branch because it cleared isSurfaceTouchReady, which
        // only the posted runnable sets back. The onStart path enters it only after a drag.
        if(isSurfaceMove || !isSurfaceTouchReady){
            SurfaceView view = isLocalTop ? localView : remoteView;
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
            if(rectHeight > 0 && rectWidth > 0){
                //Keep the moved view inside the visible frame
                surfaceBottom = surfaceTop + params.height;
                if(surfaceBottom > rectHeight){
                    surfaceBottom = rectHeight;
                    surfaceTop = surfaceBottom - params.height;
                }
                surfaceRight = surfaceLeft + params.width;
                if(surfaceRight > rectWidth){
                    surfaceRight = rectWidth;
                    surfaceLeft = surfaceRight - params.width;
                }
            }

            // Posted so that it runs after the views are added back. The saved bounds apply only
            // when the surface had been dragged; in every case touches are allowed again and the
            // time is stored for the 100 ms guard.
            view.post(()->{
                if(isSurfaceMove){
                    view.layout(surfaceLeft,surfaceTop,surfaceRight,surfaceBottom);
                }
                isSurfaceTouchReady = true;
                lastSurfaceReady = System.currentTimeMillis();
            });
        }
        videoOnlineCtrManager.bindViews(localView,remoteView);
        localHolder = localView.getHolder();
        VideoCaptureAndroid.setLocalPreview(localHolder);
        localView.setVisibility(View.VISIBLE);
        remoteView.setVisibility(View.VISIBLE);
        
    }

    /**
     * Moves both surfaces into the floating window, with local at a ninth of the screen width
     * above the remote. isSurfaceMove is cleared, so the next full-screen layout uses the default
     * placement instead of an old drag position.
     */
    private void changeFloatSurfaceViewLayout(){

        isSurfaceMove = false;
        localView.setVisibility(View.GONE);
        remoteView.setVisibility(View.GONE);

        layoutTop.removeAllViews();
        layoutBottom.removeAllViews();
        videoOnlineCtrManager.unbindViews();

        localView.setZOrderOnTop(true);//Set localView on TOP
        localView.setZOrderMediaOverlay(true);
        remoteView.setZOrderOnTop(false);
        remoteView.setZOrderMediaOverlay(false);

        mFloatView.addView(localView, smallFloatLayoutParams);
        mFloatView.addView(remoteView,smallRemoteLayoutParams);

        videoOnlineCtrManager.bindViews(localView,remoteView);
        localHolder = localView.getHolder();
        VideoCaptureAndroid.setLocalPreview(localHolder);
        localView.setVisibility(View.VISIBLE);
        remoteView.setVisibility(View.VISIBLE);
    }

    /**
     * Control codes sent to the peer on these paths: 100 cancels or rejects, 101 hangs up a chat,
     * 102 accepts with voice, 103 accepts with video, and 104 switches to voice. Every action is
     * ignored once closing has begun.
     */
    @Override
    public void onClick(View v) {

        if(isCloseActivity){
            return;
        }

        switch (v.getId()){
            case R.id.btn_chat_cancel:
                videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(), 101) ;
                videoOnlineCtrManager.safeClose();
                insertMessage(6,myUser.getPeerId());
                ContextUtil.showShort(R.string.video_call_hung_up_tip);
                closeActivity();
                break;
            case R.id.btn_chat_video_to_audio:
                // Switching a chat to voice tells the peer with 104, switches local media, and
                // then shows the voice view.
                videoChatType = 0;
                videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(), 104);
                videoOnlineCtrManager.ChoseVideoToAudio();
                handler.sendEmptyMessage(SHOW_AUDIO_VIEW);
                break;
            case R.id.btn_chat_switch_camera:
                videoOnlineCtrManager.SwitchCameraFront();
                break;
            case R.id.btn_chat_mute:
                switchMicrophoneMute();
                break;
            case R.id.btn_chat_switch_audio:
                switchSpeakerphone();
                break;
            case R.id.layout_alert_window:
            case R.id.btn_alert_window:
                requestAlertWindowPermission();
                break;
            case R.id.btn_call_cancel:
                videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(), 100);
                videoOnlineCtrManager.safeClose();
                insertMessage(4,myUser.getPeerId());
                ContextUtil.showShort(R.string.video_call_cancel_tip);
                closeActivity();
                break;
            // Before the chat, the screen changes at once. 104 is sent only when both sides are
            // registered; otherwise videoChatType 0 makes the later readiness step send the voice
            // code 102.
            case R.id.btn_call_video_to_audio:
                videoChatType = 0;
                if(isChat){
                    videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(), 104);
                    videoOnlineCtrManager.ChoseVideoToAudio();
                    handler.sendEmptyMessage(SHOW_AUDIO_VIEW);
                }else{
                    displayAudioCallView();
                    if(isSipRegister && isOtherSipRegister){
                        videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(), 104);
                    }
                }

                break;
            case R.id.btn_accept_cancel:
                videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(),100);
                videoOnlineCtrManager.safeClose();
                insertMessage(4,myUser.getPeerId());
                ContextUtil.showShort(R.string.video_call_reject_tip);
                closeActivity();
                break;
            case R.id.btn_accept_confirm:
                if(videoChatType == 1){
                    videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(),103);
                }else{
                    videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(),102);
                }
                break;
            // Answers with voice even when video was offered, by sending 102 instead of 103.
            case R.id.btn_accept_video_to_audio:
                videoChatType = 0;
                videoOnlineCtrManager.SipMessagecontrol(currentUser.getSip(),102);
                break;
            default:
                break;
        }
    }

    /**
     * Records a call message with the current direction, media type and elapsed seconds. Types
     * seen on the call paths are 1 (network), 2 (not a friend or blocked), 3 (busy), 4 (cancel,
     * reject or remote 206), 5 (no answer), 6 (hang-up in chat) and 7 (phone busy).
     */
    private void insertMessage(int messageType,int sessionId){
        imService.getMessageManager().insertVideoMessage(messageType, videoCallType, videoChatType,
                sessionId,callTime,currentUser);
    }

    /**
     * Also runs on the timer thread from answerTask. Nulling the field makes repeated calls
     * harmless, and it marks that a new Timer is needed before the next schedule.
     */
    private void cancelCallTimer(){
        if(callTimer != null){
            callTimer.cancel();
            callTimer = null;
        }
    }
    /**
     * Sends the user to the home screen while the call goes on in the floating window.
     */
    private void goHome(){

        Intent intent= new Intent(Intent.ACTION_MAIN);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addCategory(Intent.CATEGORY_HOME);
        startActivity(intent);
    }

    /**
     *Toggle the loudspeaker
     */
    public void switchSpeakerphone(){
        if(isHeadset){
            return;
        }
        isSpeakerOn = !isSpeakerOn;
        setAudio();
    }

    /**
     *Toggle the microphone
     */
    public void switchMicrophoneMute(){
        // The button icon is set from the state read back from AudioManager, not from the value
        // just requested.
        boolean mute = audioManager.isMicrophoneMute();
        if(mute){
            audioManager.setMicrophoneMute(false);
        }else{
            audioManager.setMicrophoneMute(true);
        }

        if(audioManager.isMicrophoneMute()){
            btnMute.setBackgroundResource(R.drawable.icon_mute_press);
        }else{
            btnMute.setBackgroundResource(R.drawable.icon_mute);
        }
    }

}
