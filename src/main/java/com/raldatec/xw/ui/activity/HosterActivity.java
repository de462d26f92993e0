/*
 * Runs a one-to-one voice or video call screen for either the calling or the answering side.
 * onCreate reads the call type and direction from the intent, builds the local and remote render
 * surfaces and a floating overlay window, and connects to the IM service. Once the service is
 * connected the peer contact is loaded, the one-second no-answer countdown starts and, on the
 * calling side, a begin command is sent and a ring tone loops. Call progress then arrives through
 * SIP state codes, EventBus PriorityEvents and button clicks, and all of them route screen changes
 * through myHandler (call layouts) and handler (toasts and delayed finish). State shared across
 * these paths includes videoChatType, videoDirection, call_time, the isRefuse and isTimeOut flags,
 * and an application-wide busy flag read and written through getVedioStats and setVedioStats.
 */
package com.raldatec.xw.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.PixelFormat;
import android.hardware.Camera;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.valberix.media.ComeInNativeMedia;

import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.DB.entity.SessionEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.config.DevVedioInfo;
import com.raldatec.xw.config.UrlConstant;
import com.raldatec.xw.imservice.entity.OnLineVideoMessage;
import com.raldatec.xw.imservice.event.LoginEvent;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.manager.VideoOnlineCtrManager;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.ui.widget.FilletDialog;
import com.raldatec.xw.ui.widget.FolatView;
import com.raldatec.xw.ui.widget.IMBaseImageView;
import com.raldatec.xw.utils.ContextUtil;
import com.raldatec.xw.utils.Utils;
import com.raldatec.xw.utils.permission.FloatWindowManager;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtcfeishi.videoengine.ViERenderer;
import org.webrtcfeishi.videoengine.VideoCaptureAndroid;

/**
 * SurfaceHolder.Callback holds the camera preview methods, OnClickListener serves every button on
 * the screen, and SipChangedListener receives numeric SIP state codes from VideoOnlineCtrManager.
 * onCreate sets this activity as that listener only on the calling side (videoDirection == 0).
 */
public class HosterActivity extends TTBaseActivity implements SurfaceHolder.Callback, View.OnClickListener, ComeInNativeMedia.SipChangedListener {
    /**
     * 视频通话画面
     */

    private LinearLayout mRemoteSurfaceViewLayout = null;
    /**
     * Holder of localView. For video calls onCreate hands it to
     * VideoCaptureAndroid.setLocalPreview, and refreshCamera uses it to restart the camera
     * preview.
     */
    private SurfaceHolder mHolder;

    /**
     * Peer video surface, created by the renderer factory and placed inside
     * mRemoteSurfaceViewLayout. It is passed together with localView to StartMedia and AcceptCall,
     * so both must exist before media starts.
     */
    private SurfaceView remoteView;

    /**
     * 打开摄像头，开始预览
     */
    private Camera mCamera;

    /**
     * Static, so one value is shared by every instance of this screen. It is assigned only in
     * onIMServiceConnected. Code that sends commands, inserts local messages or updates sessions
     * relies on that connection having completed first.
     */
    private static IMService imService;
    /**
     * Set at the start of showFolatView. onDestroy uses it to remove the overlay, and checks it
     * for null first.
     */
    private WindowManager mWindowManager;
    private String pullUrl;
    private String pushUrl;
    /**
     * JSON text of the incoming invitation, read only on the answering side. Its from_id field
     * gives the peer's user id.
     */
    private String videoInfo;
    /**
     * Own camera render surface. In video calls it is placed inside the floating overlay, and
     * enterAudioView later swaps it out for the audio time view.
     */
    private SurfaceView localView;
    /**
     * 通话时间
     */
    private TextView vedio_time;
    /**
     * 切换采集的摄像头：前--后
     */
    private Button switch_camera;
    /**
     * 切换采集的摄像头：前--后--layout
     */
    private RelativeLayout switch_camera_layout;
    /**
     * Full-screen background image. It is made visible by the connected-call and voice layouts.
     */
    private ImageView m_suface_view_bg;
    /**
     * 切换语音按钮
     */
    private Button switch_voice;
    /**
     * 切换语音按钮-layout
     */
    private RelativeLayout switch_voice_relative;
    /**
     * Seconds the call has been connected, advanced once per tick by timerTask. Zero means the
     * call never connected, and the toasts in handler, onResume and onKeyDown use that to tell an
     * ended call from a cancelled or rejected one.
     */
    private int call_time = 0;
    /**
     * Runs timerTask, the call-duration clock. It is cancelled and set to null only in onDestroy,
     * so the timer != null checks elsewhere hold until the screen is destroyed.
     */
    private Timer timer = new Timer();

    /**
     *接收方无响应，提示时间
     */
    private int call_answer = 0;
    /**
     * Runs answerTask from the moment the peer contact is found. It is cancelled once the call
     * connects. A cancelled java.util.Timer cannot accept new tasks.
     */
    private Timer answerTimer = new Timer();
    /**
     * True when another call screen already held the application busy flag at connect time.
     * onDestroy then leaves that flag set, because the other call still owns it.
     */
    private boolean isBusy = false;
    /**
     * Any of these three flags being true stops answerTask from counting toward the reminder or
     * the timeout. Hanging up sets isRefuse, as does a received message of type 37. The
     * countdown's own end sets isTimeOut.
     */
    private boolean isRefuse = false;
    private boolean isTimeOut = false;
    private boolean isAnswer = false;

    private IMBaseImageView user_portrait;
    private RelativeLayout user_info_image;
    private Button cancel_vedio;
    private TextView vedio_name_text;
    private TextView vedio_hint_text;
    private Button acceptAgreeVideo;
    private Button cancel_vedio_end;
    private Button accept_cancel_vedio_end;
    private Button muteOnlie;
    /**
     * Overlay view added to the system window in showFolatView. It holds localView for video calls
     * or audioFolatView for voice, and is shown mainly while this activity is stopped.
     */
    private FolatView folatView;
    /**
     * 静音--免提布局
     */
    private RelativeLayout muteLayout, handFreeLayout;
    /**
     * 免提按钮
     */
    private Button handsFreeBtn;
    /**
     * 接收方接听语音
     */
    private LinearLayout agreeAudioLayout;
    /***
     * 拨打方与接收方的挂断布局
     */
    private RelativeLayout cancel_vedio_layout, cancel_vedio_layout_accept;
    /**
     * 返回顶部布局
     */
    private RelativeLayout cancel_layout;
    /**
     * 缩小为悬浮窗按钮
     */
    private Button showSmallWindow;

    /**
     * Taken from the application context. Speakerphone and microphone mute are device-wide
     * settings, which is why onDestroy switches both off.
     */
    private AudioManager audioManager;

    /**
     * Singleton that performs SIP registration, call setup, media start and stop, and the
     * video-to-voice switch for this screen.
     */
    private VideoOnlineCtrManager videoOnlineCtrManager;
    /**
     * Set when myHandler handles 101, the connected video view. enterAudioView hides the video
     * controls only when this is true.
     */
    private boolean isVideoOnlineStart = false;
    /**
     * 1 means video and any other value voice. The intent defaults it to 1. Switches to voice set
     * it to 0. It selects local message type 0 (video) or 3 (voice) and the begin-command type.
     */
    private int videoChatType;
    /**
     * 0 for the calling side and 1 for the answering side, or -1 when the extra is missing. A
     * FISESTATE_START_VIDEO_BEFORE_CONNECTION event forces it to 1.
     */
    private int videoDirection;
    /**
     * Fully qualified class name of the screen to return to. startBackActivity reads it, and
     * onNewIntent replaces it.
     */
    private String fromActivityName;

    private TextView cancel_vedio_end_text;
    private TextView accept_cancel_vedio_end_text;
    private TextView accept_agree_vedio_text;
    /**
     * Screen width in pixels. showFolatView sizes the overlay from it.
     */
    private int wdithPx;
    /**
     * Peer's user id. The calling side reads it from key_peerid and the answering side from the
     * JSON from_id field. It stays 0 if neither is present or the JSON fails to parse.
     */
    private int currentUserId;
    /**
     * Peer contact, filled after the service connects. Its SIP id addresses every control message,
     * and the screen finishes when no contact is found.
     */
    private UserEntity userInfo;

    private LinearLayout switchVoiceStartLayout;

    /**
     * Callback that finishes setup once the IM service is bound. Contact lookup, the no-answer
     * countdown, peer display and the busy check all wait for it.
     */
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            logger.d("config#onIMServiceConnected");
            imService = imServiceConnector.getIMService();
            if (imService == null) {
                return;
            }
            // loginInfo supplies this user's own peer id for sendUVideoP2PCommand and own SIP id
            // for media-server registration.
            loginInfo = imService.getLoginManager().getLoginInfo();
            Log.i("aaa", "sip: " + loginInfo.getSip());
            // The peer is looked up in one contact list first, and the friends list is used as a
            // fallback when that returns null.
            userInfo = imService.getContactManager().findXiaoWeiContact(currentUserId);
            if (userInfo == null) {
                userInfo = imService.getContactManager().findFriendsContact(currentUserId);
            }
            // Without a contact for the peer there is no one to call or answer, so the screen
            // closes.
            if (userInfo == null) {
                finish();
                return;
            }
            // First tick after one second, then every second. The countdown starts only once a
            // peer exists, because answerTask writes messages addressed to userInfo.
            answerTimer.schedule(answerTask, 1000, 1000);
            // initView dereferences userInfo, so it has to run after the null check above.
            initView();
            // A set busy flag means another call is in progress. closeBusyActivity shows a toast
            // and finishes after 600 ms, and isBusy keeps onDestroy from clearing the other call's
            // flag.
            if (IMApplication.getApplication().getVedioStats()) {
                closeBusyActivity();
                isBusy = true;
            } else {
                // Only the calling side sends the begin command and starts the looping ring.
                // myHandler stops the ring when the call connects, and onDestroy stops it
                // otherwise.
                if (videoDirection == 0) {
                    sendUVideoP2PCommand(IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_BEGIN_VIDEO);
                    IMApplication.getPlaySound().playSoundLoop(HosterActivity.this, R.raw.video_call);
                }
                isBusy = false;
            }
            // Set in both branches, so after any connect the flag marks a call as active until an
            // exit path clears it.
            IMApplication.getApplication().setVedioStats(true);
        }

        @Override
        public void onServiceDisconnected() {
        }
    };


    /**
     * Builds the whole screen before the service callback fills in the peer. The layout,
     * renderers, overlay, EventBus registration and headset receiver are all set up here.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android only accepts window features before content is added, so this precedes
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tt_activity_hoster);
        // Binding starts here. Peer-dependent setup runs later in onIMServiceConnected.
        imServiceConnector.connect(HosterActivity.this);
        FloatWindowManager.getInstance().applyOrShowFloatWindow(HosterActivity.this);
        // Asks at runtime for overlay permission. onRequestPermissionsResult only logs the
        // outcome, and showFolatView is attempted either way.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.SYSTEM_ALERT_WINDOW)
                != PackageManager.PERMISSION_GRANTED) {
            //进行权限请求
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.SYSTEM_ALERT_WINDOW},1);
        }

        audioManager = (AudioManager) getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        cancel_vedio_end = (Button) findViewById(R.id.cancel_vedio_end);
        accept_cancel_vedio_end = (Button) findViewById(R.id.accept_cancel_vedio_end);

        folatView = new FolatView(HosterActivity.this);
        // Both render surfaces must exist before the view setup below, which adds remoteView to
        // its layout and localView or the audio view to the overlay.
        localView = ViERenderer.CreateRenderer(this);

        remoteView = ViERenderer.CreateRenderer(this, true);

        vedio_hint_text = (TextView) findViewById(R.id.vedio_text);

        mHolder = localView.getHolder();
        mRemoteSurfaceViewLayout = (LinearLayout) findViewById(R.id.remote_surface_view);
        switchVoiceStartLayout = (LinearLayout) findViewById(R.id.icon_switch_start_layout);
        cancel_vedio_end_text = (TextView) findViewById(R.id.cancel_vedio_end_text);
        accept_cancel_vedio_end_text = (TextView) findViewById(R.id.accept_cancel_vedio_end_text);
        accept_agree_vedio_text = (TextView) findViewById(R.id.accept_agree_vedio_text);
        muteOnlie = (Button) findViewById(R.id.mute_online);
        muteOnlie.setOnClickListener(this);
        remoteView.getLayoutParams();
        mRemoteSurfaceViewLayout.getLayoutParams();

        // Only the width is kept, for the overlay size. For example, a 1080-pixel-wide screen
        // yields a 360 by 480 overlay in showFolatView.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        int width = metric.widthPixels;  // 屏幕宽度（像素）
        int height = metric.heightPixels;  // 屏幕高度（像素）
        Log.e("aaaa"+width,"aaaa"+height);
        wdithPx = width;

        mRemoteSurfaceViewLayout.addView(remoteView);
        cancel_vedio_end.setOnClickListener(this);
        accept_cancel_vedio_end.setOnClickListener(this);

        muteLayout = (RelativeLayout) findViewById(R.id.mute_online_layout);
        handFreeLayout = (RelativeLayout) findViewById(R.id.hands_free_layout);
        handsFreeBtn = (Button) findViewById(R.id.hands_free);
        handsFreeBtn.setOnClickListener(this);


        vedio_time = (TextView) findViewById(R.id.vedio_time);
        m_suface_view_bg = (ImageView) findViewById(R.id.m_suface_view_bg);

        switch_camera_layout = (RelativeLayout) findViewById(R.id.switch_camera_layout);
        switch_camera = (Button) findViewById(R.id.switch_camera);
        switch_camera.setOnClickListener(this);

        switch_voice_relative = (RelativeLayout) findViewById(R.id.switch_voice_online_layout);
        switch_voice = (Button) findViewById(R.id.switch_voice_online);
        switch_voice.setOnClickListener(this);

        cancel_vedio_layout = (RelativeLayout) findViewById(R.id.cancel_vedio_layout);
        cancel_vedio_layout_accept = (RelativeLayout) findViewById(R.id.accept_cancel_vedio_layout);

        // Missing extras give video (1) and direction -1. With -1 neither peer-id branch runs, so
        // currentUserId stays 0.
        videoChatType = getIntent().getIntExtra("video_chat_type", 1);
        videoDirection = getIntent().getIntExtra("video_start_or_accept", -1);
        fromActivityName = getIntent().getStringExtra("activity_classname");
        // Calling side: the peer id comes straight from the intent. Answering side: it is parsed
        // from the invitation JSON.
        if (videoDirection == 0) {
            currentUserId = getIntent().getIntExtra("key_peerid", 0);
        } else if (videoDirection == 1) {
            videoInfo = getIntent().getStringExtra("accept_video_msg");
            JSONObject jsonObject = null;
            try {
                jsonObject = new JSONObject(videoInfo);
                currentUserId = jsonObject.getInt("from_id");
            } catch (JSONException e) {
                // A parse failure is only printed. currentUserId stays 0, and the contact lookup
                // in onIMServiceConnected then decides whether the screen finishes.
                e.printStackTrace();
            }
        }

        user_portrait = (IMBaseImageView) findViewById(R.id.user_portrait);
        user_portrait.setCorner(90);
        vedio_name_text = (TextView) findViewById(R.id.vedio_name_text);
        cancel_vedio = (Button) findViewById(R.id.cancel_vedio);
        cancel_vedio.setOnClickListener(this);

        agreeAudioLayout = (LinearLayout) findViewById(R.id.accept_agree_audio_layout);
        agreeAudioLayout.setOnClickListener(this);
        showSmallWindow = (Button) findViewById(R.id.exit_show_small_window);
        showSmallWindow.setOnClickListener(this);
        acceptAgreeVideo = (Button) findViewById(R.id.accept_agree_vedio);
        acceptAgreeVideo.setOnClickListener(this);
        cancel_layout = (RelativeLayout) findViewById(R.id.cancel_layout);
        user_info_image = (RelativeLayout) findViewById(R.id.user_info_image);
        videoOnlineCtrManager = VideoOnlineCtrManager.getInstance();
        ((Button) findViewById(R.id.icon_switch_start)).setOnClickListener(this);

        // Video: the camera preview is bound to the local surface, and the overlay carries the
        // local camera view. Voice: the overlay carries a small audio time view and starts hidden.
        // On both paths only the calling side gives the manager the application context and
        // registers this activity for SIP state codes.
        if (videoChatType == 1) {
            VideoCaptureAndroid.setLocalPreview(mHolder);

            if (videoDirection == 0) {
                videoOnlineCtrManager.SetContext(getApplicationContext());
                videoOnlineCtrManager.setSipChangedListener(this);
                showVideoStartView();
            } else {
                showVideoAcceptView();
            }
            folatView.addView(localView);
        } else {
            if (videoDirection == 0) {
                videoOnlineCtrManager.SetContext(getApplicationContext());
                videoOnlineCtrManager.setSipChangedListener(this);
                showAudioStartView();
            } else {
                showAudioAcceptView();
            }
            audioFolatView = View.inflate(HosterActivity.this, R.layout.video_online_audio_float_view, null);
            audioFloatTimeText = (TextView) audioFolatView.findViewById(R.id.audio_time_float_text);
            audioFolatView.setBackgroundResource(R.drawable.icon_audio_float);
            folatView.addView(audioFolatView);
            folatView.setVisibility(View.GONE);
            // The overlay clock text is mirrored by timerTask only while this flag is true, which
            // onStop and the small-window button turn on.
            isShowAudioTimeFloatText = false;
            acceptAgreeVideo.setBackgroundResource(R.drawable.icon_answer_audio_online);
        }
        //<editor-fold desc="*************    悬浮窗口   *************">

        try {
            // addView on the window manager can throw when the overlay cannot be attached, for
            // instance without overlay permission. The exception is only logged, so the call
            // screen still opens without a floating window.
            showFolatView();
        } catch (Exception ex) {
            Log.i("aaa", "showFolatView:Exception " + ex.toString());
        }
        //</editor-fold>


        /////////////////////监听//////////////////////
        EventBus.getDefault().register(this, 99);

        //做耳机的监听
        IntentFilter intentFilter = new IntentFilter();
        // Headset-plug broadcasts are sticky, so the receiver gets the current plug state right
        // after registering. With the headset unplugged the receiver then returns without effect,
        // because isPlugInHeadSet is still false.
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(receiver, intentFilter);
        // Keeps the display on for the whole call. onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    /**
     * Only logs the request code. An empty result array, as from a cancelled request, returns
     * early.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            return;
        }
        Log.i("aaa", "onRequestPermissionsResult: " +requestCode);
    }

    /**
     * Used when video media starts, on both the calling and the answering side. It forces the
     * speaker on and sets voice-call volume to half the stream maximum by integer division, so a
     * maximum of 5 gives index 2.
     */
    private void setSpeakMode() {
        if (!audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(true);
        }
        int index = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL) / 2;
        Log.i("aaa", "setSpeakMode: " +index);
        audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, index, 0);
    }


    /**
     * Only the return target is refreshed. The call type, direction and peer from the first intent
     * stay as they were.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        fromActivityName = intent.getStringExtra("activity_classname");
    }

    /**
     * Overlay for the call while the user is in other apps. It reuses the application's shared
     * LayoutParams object and overwrites its fields each time.
     */
    private void showFolatView() {//初始化可悬浮窗口
        mWindowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);

        WindowManager.LayoutParams wmParams = ((IMApplication) getApplication()).getMywmParams();
        // A system-alert window type lets the overlay appear above other apps, which needs the
        // overlay permission requested in onCreate.
        wmParams.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

        wmParams.format = PixelFormat.RGBA_8888;

        // Plain assignment discards any flags left in the shared params. The ORs below then add
        // outside-touch reporting and permission to extend past the screen edges.
        wmParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;

        wmParams.flags = wmParams.flags | WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH;
        wmParams.flags = wmParams.flags | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        wmParams.alpha = 1.0f;

        // 悬浮窗停靠在左上角
        wmParams.gravity = Gravity.LEFT | Gravity.TOP;
        wmParams.x = 0;
        wmParams.y = 0;

        // The width is a third of the screen and the height is four thirds of that width. For
        // example, 720 px gives 240 by 320, anchored at the top-left corner.
        wmParams.width = wdithPx / 3;
        wmParams.height = wmParams.width * 4 / 3;
        mWindowManager.addView(folatView, wmParams);
    }

    /**
     * Routing 发送 P2P 控制命令
     */
    public void sendUVideoP2PCommand(IMBaseDefine.CommandType commandType) {
        Log.i("aaa", "sendUVideoP2PCommand: " + commandType);
        JSONObject jsonObject = new JSONObject();
        try {

            if (commandType == IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_BEGIN_VIDEO) {
                if (videoChatType == 1) {
                    jsonObject.put("type", 0);
                } else {
                    jsonObject.put("type", 3);
                }
            } else {
                jsonObject.put("type", 0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        imService.getUserActionManager().UserP2PCommand(loginInfo.getPeerId(), currentUserId, IMBaseDefine.SessionType.SESSION_TYPE_SINGLE, commandType, jsonObject.toString(), true);
    }

    /**
     * Connected video layout: remote video, the camera and voice switch buttons and the
     * small-window button appear, while the invitation rows, peer info and hint text are hidden.
     */
    public void updateView() {
        m_suface_view_bg.setVisibility(View.VISIBLE);
        showSmallWindow.setVisibility(View.VISIBLE);
        mRemoteSurfaceViewLayout.setVisibility(View.VISIBLE);
        user_info_image.setVisibility(View.GONE);
        cancel_vedio_layout.setVisibility(View.GONE);
        cancel_vedio_layout_accept.setVisibility(View.GONE);
        switch_camera_layout.setVisibility(View.VISIBLE);
        switch_voice_relative.setVisibility(View.VISIBLE);
        vedio_hint_text.setVisibility(View.GONE);
        cancel_layout.setVisibility(View.VISIBLE);
    }

    /*语音切换 -- 置顶语音界面*/
    private void enterAudioView() {
        // Video controls only exist after video connected, so they are hidden only in that case.
        if (isVideoOnlineStart) {
            mRemoteSurfaceViewLayout.setVisibility(View.GONE);
            switch_voice_relative.setVisibility(View.GONE);
            switch_camera_layout.setVisibility(View.GONE);
            isShowAudioTimeFloatText = false;
        }
        // The audio view exists already for calls that began as voice. For video calls it is
        // inflated here on first switch, and seeded with the current clock text so the overlay
        // does not show a stale time.
        if (audioFolatView == null) {
            audioFolatView = View.inflate(HosterActivity.this, R.layout.video_online_audio_float_view, null);
            audioFloatTimeText = (TextView) audioFolatView.findViewById(R.id.audio_time_float_text);
            audioFloatTimeText.setText(vedio_time.getText());
        }
        // Removing everything first drops localView, so the overlay holds only the audio view.
        folatView.removeAllViews();
        folatView.addView(audioFolatView);
        // The overlay is visible only while this activity is stopped, matching what onStop and
        // onResume do.
        if (isOnStop) {
            folatView.setVisibility(View.VISIBLE);
        } else {
            folatView.setVisibility(View.GONE);
        }
        cancel_vedio_layout.setVisibility(View.GONE);
        showSmallWindow.setVisibility(View.VISIBLE);
        m_suface_view_bg.setVisibility(View.VISIBLE);
        cancel_vedio_layout_accept.setVisibility(View.GONE);
        cancel_layout.setVisibility(View.VISIBLE);
        muteLayout.setVisibility(View.VISIBLE);
        handFreeLayout.setVisibility(View.VISIBLE);
        // Voice starts on the earpiece. The icon is then chosen from the state read back from
        // AudioManager, not from the request just made.
        if (audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(false);
        }
        if (audioManager.isSpeakerphoneOn()) {
            handsFreeBtn.setBackgroundResource(R.drawable.icon_hands_free_press);
        } else {
            handsFreeBtn.setBackgroundResource(R.drawable.icon_hands_free_normal);
        }
        user_info_image.setVisibility(View.VISIBLE);
        vedio_hint_text.setVisibility(View.GONE);

        // Fixed 360 px portrait for voice layouts, the same size used by showAudioAcceptView and
        // showAudioStartView.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) user_portrait.getLayoutParams();
        params.height = 360;
        params.width = 360;
        user_portrait.setLayoutParams(params);

        vedio_name_text.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * 语音点击接收语音电话
     */
    private void showAudioAcceptView() {
        acceptAgreeVideo.setBackgroundResource(R.drawable.icon_answer_audio_online);
        cancel_vedio_layout_accept.setVisibility(View.VISIBLE);
        vedio_hint_text.setText(getString(R.string.processing_aduio_invitation));
        m_suface_view_bg.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) user_portrait.getLayoutParams();
        params.height = 360;
        params.width = 360;
        user_portrait.setLayoutParams(params);
        agreeAudioLayout.setVisibility(View.INVISIBLE);
        vedio_name_text.setTextColor(getResources().getColor(R.color.white));
        accept_cancel_vedio_end_text.setTextColor(getResources().getColor(R.color.white));
        accept_agree_vedio_text.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * 语音点击拨打语音电话
     **/
    private void showAudioStartView() {
        cancel_vedio_layout.setVisibility(View.VISIBLE);
        vedio_hint_text.setText(getString(R.string.being_invited));
        m_suface_view_bg.setVisibility(View.VISIBLE);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) user_portrait.getLayoutParams();
        params.height = 360;
        params.width = 360;
        user_portrait.setLayoutParams(params);

        switchVoiceStartLayout.setVisibility(View.GONE);
        vedio_name_text.setTextColor(getResources().getColor(R.color.white));
        cancel_vedio_end_text.setTextColor(getResources().getColor(R.color.white));
    }

    /**
     * 视频点击接收视频电话
     */
    private void showVideoAcceptView() {
        Log.i("aaa", "showVideoAcceptView: ");
        cancel_vedio_layout_accept.setVisibility(View.VISIBLE);
        vedio_name_text.setTextColor(getResources().getColor(R.color.default_black_color));
        vedio_hint_text.setText(getString(R.string.processing_video_invitation));
        vedio_hint_text.setTextColor(getResources().getColor(R.color.default_black_color));
        if (cancel_vedio_layout.getVisibility() == View.VISIBLE) {
            cancel_vedio_layout.setVisibility(View.GONE);
        }
    }

    /**
     * 点击拨打视频电话
     */
    private void showVideoStartView() {
        vedio_hint_text.setText(getString(R.string.being_invited));
        vedio_hint_text.setTextColor(getResources().getColor(R.color.default_black_color));
        cancel_vedio_layout.setVisibility(View.VISIBLE);
        vedio_name_text.setTextColor(getResources().getColor(R.color.default_black_color));
    }


    /**
     * 显示对方的头像和名字
     */
    public void initView() {
        user_portrait.setImageUrl(userInfo.getAvatar());

        vedio_name_text.setText(userInfo.getMainName());
    }


    /**
     * Every exit path ends here. The global video flag is cleared only when this screen did not
     * close as busy. timer and answerTimer are set to null after cancel, so later timer != null checks
     * skip restarting the call clock. Speaker and mute are global AudioManager settings, so they
     * are reset here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered first, so no event can reach the screen while it is being torn down.
        EventBus.getDefault().unregister(this);
        Log.i("aaa", "onDestroy: HosterActivity");
        imServiceConnector.disconnect(HosterActivity.this);
        // Matches the registerReceiver in onCreate. Without it the headset receiver would outlive
        // the activity.
        unregisterReceiver(receiver);

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Stops the ring in case the screen closes before the call connects.
        IMApplication.getPlaySound().stop();
        if (!isBusy) {
            IMApplication.getApplication().setVedioStats(false);
        }

        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (answerTimer != null) {
            answerTimer.cancel();
            answerTimer = null;
        }

        audioManager.setSpeakerphoneOn(false);
        audioManager.setMicrophoneMute(false);

        // folatView has a parent only if addView in showFolatView succeeded, so a failed overlay
        // is never passed to removeView.
        if (mWindowManager != null && folatView.getParent() != null) {
            mWindowManager.removeView(folatView);
        }

        // Audio calls update the session preview text, once the service connection has found the
        // peer.
        if (videoChatType == 0 && userInfo != null) {
            // imService is non-null here, because userInfo is only ever assigned after
            // onIMServiceConnected has checked the service.
            SessionEntity result = imService.getSessionManager().findSession(userInfo.getSessionKey());
            if (result != null) {
                result.setLatestMsgData(Utils.getDisplayStr(R.string.audio_chat));
                imService.getSessionManager().updateSession(result);
            }
        }
    }

    /**
     * 是否在onStop中
     */
    private boolean isOnStop = false;

    /**
     * Back in the foreground, the voice overlay is hidden. For video, the overlay with the local
     * camera stays while remote video is visible. Otherwise it is hidden only once the call has
     * run at least one second.
     */
    @Override
    protected void onResume() {
        super.onResume();
        isOnStop = false;
        if (videoChatType == 0) {
            folatView.setVisibility(View.GONE);
            isShowAudioTimeFloatText = false;
        } else {
            if (mRemoteSurfaceViewLayout.getVisibility() == View.VISIBLE) {
            } else {
                if (call_time > 0) {
                    folatView.setVisibility(View.GONE);
                    isShowAudioTimeFloatText = false;
                }
            }
        }
    }

    /**
     * Leaving the foreground always shows the overlay. The clock mirroring is turned on for voice
     * calls and for video screens whose remote view is not visible, so in those cases the overlay
     * shows a running time.
     */
    @Override
    protected void onStop() {
        super.onStop();
        isOnStop = true;
        Log.i("aaa", "onStop: HosterActivity");
        if (videoChatType == 0) {
            folatView.setVisibility(View.VISIBLE);
            isShowAudioTimeFloatText = true;
        } else {
            if (mRemoteSurfaceViewLayout.getVisibility() == View.VISIBLE) {
                folatView.setVisibility(View.VISIBLE);
            } else {
                folatView.setVisibility(View.VISIBLE);
                isShowAudioTimeFloatText = true;
            }
        }
    }

    /**
     * Back never reaches super.onKeyDown. Before the call connects it does nothing. Once call_time
     * is positive it opens the previous screen, leaving this call running behind the overlay.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Log.i("aaa", "onKeyDown:Hoster " + event.getKeyCode() + " : " + KeyEvent.KEYCODE_BACK);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (call_time > 0) {
                if (videoChatType == 0) {
                    // Only voice calls whose remote video is gone show the overlay here. Video
                    // calls leave overlay visibility to onStop.
                    if (mRemoteSurfaceViewLayout.getVisibility() == View.GONE) {
                        folatView.setVisibility(View.VISIBLE);
                        isShowAudioTimeFloatText = true;
                    }
                }
                startBackActivity();
            }
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * closeBusyActivity, CloseActivity and closeTimeOutActivity share one pattern: post a toast
     * code to handler, then finish 600 ms later so the toast is shown before the screen closes.
     * This one uses the busy toast, 1002.
     */
    public void closeBusyActivity() {
        Message message = new Message();
        message.what = 1002;
        handler.sendMessage(message);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 600);
    }

    /**
     * Toast code 1001, whose text depends on direction and on whether call_time ever advanced.
     */
    public void CloseActivity() {
        Message message = new Message();
        message.what = 1001;
        handler.sendMessage(message);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 600);
    }

    /**
     * Toast code 1008, used by answerTask after 60 seconds without an answer.
     */
    public void closeTimeOutActivity() {
        Message message = new Message();
        message.what = 1008;
        handler.sendMessage(message);

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 600);
    }

    ///////////////////////////////event 事件驱动///////////////////////////////////////
    public void onEventMainThread(LoginEvent loginEvent) {
        switch (loginEvent) {
            case LOGIN_OUT:
                this.CloseActivity();
                IMApplication.getApplication().setVedioStats(false);
                break;
        }

    }

    /**
     * Opens the default camera and shows its preview on the given surface. getCameraInstance
     * returns null when the camera cannot be opened.
     */
    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        //open camera
        mCamera = getCameraInstance();

        try {
            mCamera.setPreviewDisplay(surfaceHolder);
            mCamera.startPreview();
        } catch (IOException e) {
            Log.d("aaa", "Error setting camera preview: " + e.getMessage());
        }

    }

    /**
     * Restarts the preview on mHolder, then rotates the preview to match the current display
     * rotation.
     */
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
        refreshCamera();

        int cameraAngle = getDisplayOrientation();
        mCamera.setDisplayOrientation(cameraAngle);

    }

    /**
     * Detaches this callback and releases the camera. Once mCamera is set to null, the camera can
     * be opened again by other code.
     */
    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mHolder.removeCallback(this);
        mCamera.setPreviewCallback(null);
        mCamera.stopPreview();
        mCamera.release();
        mCamera = null;
    }


    /**
     * Camera.open() without an id opens the first back-facing camera. Any failure is logged and
     * null is returned.
     */
    public Camera getCameraInstance() {
        //该示例默认打开后置摄像头
        Camera c = null;
        try {
            c = Camera.open();
        } catch (Exception e) {
            Log.d("TAG", "camera is not available");
        }
        return c;
    }


    /**
     * Returns early when the holder has no surface yet. Stop errors are ignored so that a preview
     * that was not running does not block the restart.
     */
    private void refreshCamera() {
        if (mHolder.getSurface() == null) {
            return;
        }
        try {
            mCamera.stopPreview();
        } catch (Exception e) {
        }
        try {
            mCamera.setPreviewDisplay(mHolder);
            mCamera.startPreview();
        } catch (Exception e) {
        }
    }

    /**
     * Turns the display rotation into degrees and offsets it by camera 0's mounting angle. For
     * example, mounting 90 and rotation 90 give (90-90+360)%360 = 0. Mounting 0 and rotation 270
     * give 90, and the +360 keeps the result non-negative.
     */
    private int getDisplayOrientation() {
        int degrees = 0;
        switch (getWindowManager().getDefaultDisplay().getRotation()) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }
        Camera.CameraInfo info = new Camera.CameraInfo();
        //这里选择后置摄像头的参数
        Camera.getCameraInfo(0, info);
        return (info.orientation - degrees + 360) % 360;
    }

    /**
     * Handles numeric SIP state codes from the media manager. Each recognised code either records
     * registration, starts media, starts a call, switches to voice, or ends the call with a local
     * log message. Screen changes go through myHandler and handler, not straight to views.
     */
    @Override
    public void onSipIdStateChange(String sipId, int code) {
        switch (code) {
            case 200:
                // Read later by handler case 1003 and by MSG_VEDIO_ONLINE_DEV_ACCEPT_START to
                // choose between a normal end message and a connection error.
                isRegisterMediaServerOk = true;
                Log.i("aaa", "SipStateChanged: FISEStateRegister_Ok " + isRegisterMediaServerOk);
                break;
            case 204:
                // Only the calling side starts media on this code. Mode 1 uses both renderers for
                // video and mode 0 is voice, and the matching myHandler message switches the
                // layout and stops the ring.
                if (videoDirection == 0) {
                    if (videoChatType == 1) { //视频聊天
                        videoOnlineCtrManager.StartMedia(localView, remoteView, 1);
                        myHandler.sendEmptyMessage(101);
                        setSpeakMode();
                    } else {
                        videoOnlineCtrManager.StartMedia(localView, remoteView, 0);
                        myHandler.sendEmptyMessage(102);
                    }
                    // The call-duration clock starts and the no-answer countdown is cancelled, so
                    // a connected call is never ended by answerTask.
                    if (timer != null) {
                        StartAnswerTimer();
                        if (answerTimer != null) {
                            answerTimer.cancel();
                        }
                    }
                }
                break;
            case 206:
                // The SIP session is dropped, then code 1003 shows the peer-ended toast and
                // finishes after 500 ms.
                videoOnlineCtrManager.Quitsipua();
                handler.sendEmptyMessage(1003);
                if (videoDirection == 0) {
                    if (videoChatType == 1) { //视频聊天
                        // insertLocalMessage uses type 0 for video and 3 for voice. The last
                        // argument is true on the calling side and false on the answering side,
                        // and the same pattern recurs in every call-end branch below.
                        imService.getMessageManager().insertLocalMessage(0, "对方已拒绝", userInfo, true);
                    } else { //语音

                        imService.getMessageManager().insertLocalMessage(3, "对方已拒绝", userInfo, true);
                    }
                } else {
                    if (videoChatType == 1) { //视频聊天
                        imService.getMessageManager().insertLocalMessage(0, "对方已取消", userInfo, false);
                    } else { //语音

                        imService.getMessageManager().insertLocalMessage(3, "对方已取消", userInfo, false);
                    }
                }
                break;
            case 207:
                break;
            case 208:
                // Ends a connected call. The logged text carries the clock as shown, for example
                // 03:25 after three minutes and twenty-five seconds.
                videoOnlineCtrManager.DestroyMedia();
                handler.sendEmptyMessage(1003);
                if (videoDirection == 0) {
                    if (videoChatType == 1) { //视频聊天
                        imService.getMessageManager().insertLocalMessage(0, "聊天时长 " + vedio_time.getText(), userInfo, true);
                    } else { //语音

                        imService.getMessageManager().insertLocalMessage(3, "聊天时长 " + vedio_time.getText(), userInfo, true);
                    }
                } else {
                    if (videoChatType == 1) { //视频聊天
                        imService.getMessageManager().insertLocalMessage(0, "聊天时长 " + vedio_time.getText(), userInfo, false);
                    } else { //语音

                        imService.getMessageManager().insertLocalMessage(3, "聊天时长 " + vedio_time.getText(), userInfo, false);
                    }
                }
                break;
            case 210:
                // The call type is stored before dialing, so later end messages and layouts match
                // the call actually placed. 0 dials voice and 1 dials video, to the peer's SIP id.
                Log.i("aaa", "onEvent:开始拨打音频 " + userInfo.getSip() + " : " + isRegisterMediaServerOk);
                videoChatType = 0;
                videoOnlineCtrManager.StartCall(userInfo.getSip(), 0);
                break;
            case 211:
                Log.i("aaa", "onEvent:开始拨打视频 " + userInfo.getSip() + " : " + isRegisterMediaServerOk);
                videoChatType = 1;
                videoOnlineCtrManager.StartCall(userInfo.getSip(), 1);
                break;
            case 217:
                // The peer switched to voice. The media manager drops video and myHandler 102
                // shows the voice layout.
                videoOnlineCtrManager.ChoseVideoToAudio();
                myHandler.sendEmptyMessage(102);
                break;
            default:

                break;
        }
    }

    /**
     * Set only by the SIP registration state code in onSipIdStateChange. Decides the end toast in
     * handler and whether MSG_VEDIO_ONLINE_DEV_ACCEPT_START may answer.
     */
    public boolean isRegisterMediaServerOk = false;
    /* 呼叫无应答提示 */
    public final int ANSWER_OUT_REMINDER_TIME = 1004;
    private final int SHOW_AUDIO_ACCEPT_VIEW = 1005;
    private final int NO_FRIEND_DIA_HINT = 1006;
    /**
     * Boxed Boolean read by timerTask on the UI thread. While true, each tick copies the clock
     * into the overlay's time text.
     */
    private Boolean isShowAudioTimeFloatText = false;

    /**
     * Small voice-call view placed in the overlay. It is created in onCreate for voice calls and
     * on first switch in enterAudioView for video calls.
     */
    private View audioFolatView;
    /*当前全屏退出App的时候，显示在桌面的audio悬浮窗口的TextView*/
    private TextView audioFloatTimeText;

    /**
     * Starts the call-duration clock, despite the name. Any earlier task is cancelled first, so
     * repeated calls keep one tick per second. Two live tasks would advance call_time by 2 each
     * second.
     */
    public void StartAnswerTimer() {
        if (timer != null) {
            if (task != null) {
                task.cancel();
            }
            task = new timerTask();
            timer.schedule(task, 1000, 1000);
        }
    }

    /**
     * 101 enters the video call view, 102 the voice view, and 103 the incoming video invitation.
     * Both 101 and 102 stop the ring and the no-answer timer, but only 101 drops the answerTimer
     * reference.
     */
    Handler myHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                //开始视频
                case 101:
                    // Each connected state ends the ring and the no-answer countdown before the
                    // layout changes.
                    IMApplication.getPlaySound().stop();
                    if (answerTimer != null) {
                        answerTimer.cancel();
                        answerTimer = null;
                    }
                    isVideoOnlineStart = true;
                    updateView();
                    break;
                //开始语音
                case 102:
                    IMApplication.getPlaySound().stop();
                    if (answerTimer != null) {
                        answerTimer.cancel();
                    }
                    enterAudioView();
                    break;
                case 103://视频聊天界面
                    showVideoAcceptView();
                    break;
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Every button on the screen. Ending actions schedule the close toast first, then notify the
     * peer with a numeric control code through SipMessagecontrol, tear down SIP or media, and
     * write a local log message.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            //接收方 拒绝
            case R.id.accept_cancel_vedio_end:
                // Answering side declines. The button is disabled so a second tap during the 600
                // ms close delay cannot send the decline twice.
                this.CloseActivity();
                IMApplication.getApplication().setVedioStats(false);
                accept_cancel_vedio_end.setEnabled(false);
                videoOnlineCtrManager.SipMessagecontrol(userInfo.getSip(), 100);
                videoOnlineCtrManager.Quitsipua();
                if (videoChatType == 1) { //视频聊天
                    imService.getMessageManager().insertLocalMessage(0, "已拒绝", userInfo, false);
                } else { //语音

                    imService.getMessageManager().insertLocalMessage(3, "已拒绝", userInfo, false);
                }
                break;
            //挂断通话
            case R.id.cancel_vedio:
                this.CloseActivity();
                // Hanging up a connected call. isRefuse stops answerTask in case it is still
                // counting, and the logged duration is the clock text at this moment.
                isRefuse = true;
                IMApplication.getApplication().setVedioStats(false);
                videoOnlineCtrManager.SipMessagecontrol(userInfo.getSip(), 101);
                videoOnlineCtrManager.DestroyMedia();
                if (videoDirection == 0) {
                    if (videoChatType == 1) { //视频聊天
                        imService.getMessageManager().insertLocalMessage(0, "聊天时长 " + vedio_time.getText(), userInfo, true);
                    } else { //语音

                        imService.getMessageManager().insertLocalMessage(3, "聊天时长 " + vedio_time.getText(), userInfo, true);
                    }
                } else {
                    if (videoChatType == 1) { //视频聊天
                        imService.getMessageManager().insertLocalMessage(0, "聊天时长 " + vedio_time.getText(), userInfo, false);
                    } else { //语音

                        imService.getMessageManager().insertLocalMessage(3, "聊天时长 " + vedio_time.getText(), userInfo, false);
                    }
                }
                break;
            //发送方  取消发送
            case R.id.cancel_vedio_end:
                // Calling side cancels before an answer. The SIP user agent is dropped instead of
                // media being destroyed.
                this.CloseActivity();
                IMApplication.getApplication().setVedioStats(false);
                videoOnlineCtrManager.SipMessagecontrol(userInfo.getSip(), 100);
                videoOnlineCtrManager.Quitsipua();
                if (videoChatType == 1) { //视频聊天
                    imService.getMessageManager().insertLocalMessage(0, "已取消", userInfo, true);
                } else { //语音

                    imService.getMessageManager().insertLocalMessage(3, "已取消", userInfo, true);
                }
                break;
            case R.id.accept_agree_vedio://接收方-开始聊天
                // Answering side accepts, sending a different control code for video or voice. The
                // same layout messages as the calling side's connect are used, then the duration
                // clock starts and the no-answer countdown stops.
                if (videoChatType == 1) {
                    videoOnlineCtrManager.SipMessagecontrol(userInfo.getSip(), 103);
                    myHandler.sendEmptyMessage(101);
                } else {
                    videoOnlineCtrManager.SipMessagecontrol(userInfo.getSip(), 102);
                    myHandler.sendEmptyMessage(102);
                }
                if (timer != null) {
                    StartAnswerTimer();
                    answerTimer.cancel();
                }
                break;
            case R.id.switch_camera://切换摄像头
                videoOnlineCtrManager.SwitchCameraFront();
                break;

            // Sends the voice control code and shows the calling-side voice layout. videoChatType
            // is left unchanged here.
            case R.id.icon_switch_start: //主动接通语音
                videoOnlineCtrManager.SipMessagecontrol(userInfo.getSip(), 102);
                showAudioStartView();
                break;
            // This side downgrades a connected video call. The peer is told first, then local
            // media drops video and the voice layout appears.
            case R.id.switch_voice_online: //切换语音
                videoOnlineCtrManager.SipMessagecontrol(userInfo.getSip(), 104);
                videoOnlineCtrManager.ChoseVideoToAudio();
                myHandler.sendEmptyMessage(102);
                break;
            //接收方以语音接听
            case R.id.accept_agree_audio_layout:
                videoOnlineCtrManager.SipMessagecontrol(userInfo.getSip(), 102);
                // Answering a video invitation by voice. Setting the type to 0 makes later end
                // messages log as voice calls.
                videoChatType = 0;
                myHandler.sendEmptyMessage(102);
                if (timer != null) {
                    StartAnswerTimer();
                    answerTimer.cancel();
                }
                break;
            case R.id.exit_show_small_window:
                // Returns to the previous screen while the call continues. The log lines only
                // report overlay visibility. The overlay and its clock text are switched on only
                // for layouts without remote video.
                startBackActivity();
                if (folatView.getVisibility() == View.VISIBLE) {
                    Log.i("aaa", "onClick:悬浮窗口显示 ");
                } else {
                    Log.i("aaa", "onClick:悬浮窗口隐藏 ");
                }
                if (mRemoteSurfaceViewLayout.getVisibility() == View.GONE) {
                    folatView.setVisibility(View.VISIBLE);
                    isShowAudioTimeFloatText = true;
                }
                break;
            case R.id.mute_online:
                Log.i("aaa", "mute_online: ");
                switchMicophoneMute();
                break;
            case R.id.hands_free:
                Log.i("aaa", "hands_free: ");
                switchSpeakphoneState();
                break;
            default:
                break;
        }
    }

    /**
     * 根据保存的 className.
     */
    private void startBackActivity() {
        try {
            if (fromActivityName != null && fromActivityName.contains(getPackageName())) {
                Class<?> cls = Class.forName(fromActivityName);
                startActivity(new Intent(this, cls));
            } else {
                startActivity(new Intent(this, MainActivity.class));
            }
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called by EventBus on the posting thread, so layout changes go through myHandler and
     * handler. Cases cover pre-connect switches, answering, remote hangup or rejection,
     * media-server registration and a not-friend notice.
     */
    @Override
    public void onEvent(PriorityEvent event) {
        Log.i("aaa", "PriorityEvent: " + event.event);
        switch (event.event) {
            //加入对未连接状态下，接收方可以语音切换的控制
            case FISESTATE_VIDEO_TO_AUDIO_BEFORE_CONNECTION:
                // Only the answering side can switch a pending video invitation to voice, through
                // handler's SHOW_AUDIO_ACCEPT_VIEW.
                if (videoDirection == 1) {//接收方才能切换语音
                    handler.sendEmptyMessage(SHOW_AUDIO_ACCEPT_VIEW);
                }
                break;
            case FISESTATE_START_VIDEO_BEFORE_CONNECTION:
                // This screen becomes the answering side before showing the video invitation, so
                // later end messages use the answering-side form.
                videoDirection = 1;
                Log.i("aaa", "FISESTATE_START_VIDEO_BEFORE_CONNECTION:103 ");
                myHandler.sendEmptyMessage(103);
                break;
            case FISESTATE_VIDEO_TO_AUDIO:
                videoOnlineCtrManager.SipMessagecontrol(userInfo.getSip(), 104);
                videoOnlineCtrManager.ChoseVideoToAudio();
                myHandler.sendEmptyMessage(102);
                break;
            case MSG_VEDIO_MESSAGE_TEST:
                OnLineVideoMessage onLineVideoMessage = OnLineVideoMessage.parseFromNet((MessageEntity) event.object);
                pushUrl = onLineVideoMessage.getPullUrl();
                pullUrl = onLineVideoMessage.getPushUrl();
                break;
            case FISESTATE_START_ANSWER_OK:
                if (videoChatType == 1) { //视频聊天
                    // Answering side's media start. Video uses both renderers and the speaker,
                    // voice uses mode 0.
                    videoOnlineCtrManager.AcceptCall(localView, remoteView, 1);
                    setSpeakMode();
                } else {
                    videoOnlineCtrManager.AcceptCall(localView, remoteView, 0);
                }
                break;
            case MSG_RECEIVED_MESSAGE:
                MessageEntity messageEntity = (MessageEntity) event.object;
                Log.i("aaa", "MSG_RECEIVED_MESSAGE: " + messageEntity.getMsgType());
                switch (messageEntity.getMsgType()) {
                    // A type 37 message ends the call. When its status is 5 a busy toast is shown
                    // first, and isRefuse stops the no-answer countdown.
                    case 37:
                        isRefuse = true;
                        OnLineVideoMessage online = OnLineVideoMessage.parseFromNet(messageEntity);

                        if (online.getVedioStatus() == 5) {
                            ContextUtil.showShort("对方正忙...");
                        }
                        IMApplication.getApplication().setVedioStats(false);
                        handler.sendEmptyMessage(1003);
                        videoOnlineCtrManager.Quitsipua();
                        break;
                    default:
                        break;
                }
                break;
            case MSG_VEDIO_ONLINE_DEV_START:
                DevVedioInfo devInfo = (DevVedioInfo) event.object;
                // Registers with the media server using this user's SIP id, the shared password
                // constant, and the address and port carried by the event. A null payload is
                // ignored.
                if (devInfo != null) {
                    Log.i("aaa", "MSG_VEDIO_ONLINE_DEV_START: " + loginInfo.getSip() + " : " + devInfo.getServerAddress() + " : " + devInfo.getServerPort());
                    videoOnlineCtrManager.RegisterSipua(loginInfo.getSip(), loginInfo.getSip(), UrlConstant.SIP_PASSWORD, devInfo.getServerAddress(), devInfo.getServerPort());
                }
                break;
            case MSG_VEDIO_ONLINE_DEV_SWITCH_VOICE: //语音切换消息 来自DEV
                videoOnlineCtrManager.ChoseVideoToAudio();
                myHandler.sendEmptyMessage(102);
                break;
            case MSG_VEDIO_ONLINE_NOT_FRIEND_HINT:
                handler.sendEmptyMessage(NO_FRIEND_DIA_HINT);
                break;
            case MSG_VEDIO_ONLINE_HOLD_ON_SUCCEED: //挂断
                // Same end handling as the matching SIP code in onSipIdStateChange: media is
                // destroyed and the duration is logged.
                videoOnlineCtrManager.DestroyMedia();
                handler.sendEmptyMessage(1003);
                if (videoDirection == 0) {
                    if (videoChatType == 1) { //视频聊天
                        imService.getMessageManager().insertLocalMessage(0, "聊天时长 " + vedio_time.getText(), userInfo, true);
                    } else { //语音
                        imService.getMessageManager().insertLocalMessage(3, "聊天时长 " + vedio_time.getText(), userInfo, true);
                    }
                } else {
                    if (videoChatType == 1) { //视频聊天
                        imService.getMessageManager().insertLocalMessage(0, "聊天时长 " + vedio_time.getText(), userInfo, false);
                    } else { //语音
                        imService.getMessageManager().insertLocalMessage(3, "聊天时长 " + vedio_time.getText(), userInfo, false);
                    }
                }
                break;
            case MSG_VEDIO_ONLINE_REJECT_SUCCEED:
                // Same end handling as the matching SIP rejection code: the peer's rejection or
                // cancellation is logged and the screen closes.
                videoOnlineCtrManager.Quitsipua();
                handler.sendEmptyMessage(1003);
                if (videoDirection == 0) {
                    if (videoChatType == 1) { //视频聊天
                        imService.getMessageManager().insertLocalMessage(0, "对方已拒绝", userInfo, true);
                    } else { //语音
                        imService.getMessageManager().insertLocalMessage(3, "对方已拒绝", userInfo, true);
                    }
                } else {
                    if (videoChatType == 1) { //视频聊天
                        imService.getMessageManager().insertLocalMessage(0, "对方已取消", userInfo, false);
                    } else { //语音
                        imService.getMessageManager().insertLocalMessage(3, "对方已取消", userInfo, false);
                    }
                }
                break;
            case MSG_VEDIO_ONLINE_DEV_ACCEPT_START:
                Log.i("aaa", "onEvent:MSG_VEDIO_ONLINE_DEV_ACCEPT_START " + "开始拨打");
                // Answering needs a registered media server. Without one the user sees a
                // connection error, and handler 1003 finishes the screen.
                if (isRegisterMediaServerOk) {
                    if (videoChatType == 1) {
                        videoOnlineCtrManager.SipMessagecontrol(userInfo.getSip(), 103);
                    } else {
                        videoOnlineCtrManager.SipMessagecontrol(userInfo.getSip(), 102);
                    }
                } else {
                    ContextUtil.showShort("连接异常，请稍后重试");
                    handler.sendEmptyMessage(1003);
                }
                break;
            default:
                break;
        }
    }

    /**
     * One-button dialog with a video or voice wording chosen by videoChatType. Its OK button
     * dismisses the dialog and closes the call screen.
     */
    private void showNotFriendHintDia() {
        final FilletDialog myDialog = new FilletDialog(HosterActivity.this, FilletDialog.FILLET_DIALOG_TYPE.FILLET_DIALOG_WITH_MESSAGE_ONE_BTN);
        if (videoChatType == 1) {
            myDialog.setMessage(getString(R.string.video_online_not_friend));
        } else {
            myDialog.setMessage(getString(R.string.audio_online_not_friend));
        }
        myDialog.getTitleText().setVisibility(View.INVISIBLE);
        myDialog.getMessageText().setTextSize(18);

        myDialog.dialog.show();
        myDialog.setMyDialogOnClick(new FilletDialog.MyDialogOnClick() {

            @Override
            public void ok() {
                myDialog.dialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Main-thread handler for toasts and endings. Codes 1001, 1002 and 1008 only toast, and their
     * senders schedule finish themselves. 1003 finishes on its own after 500 ms.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1002:
                    ContextUtil.showShort("正在忙中...");
                    break;
                case 1001:
                    // For example, a caller with call_time 0 sees the cancelled text, and an
                    // answerer with call_time 0 sees the rejected text. Any positive time shows
                    // call ended.
                    if (videoDirection == 0) {
                        if (call_time > 0) {
                            ContextUtil.showShort("通话结束");
                        } else {
                            ContextUtil.showShort("通话已取消");
                        }
                    } else {
                        if (call_time > 0) {
                            ContextUtil.showShort("通话结束");
                        } else {
                            ContextUtil.showShort("已拒绝，聊天结束");
                        }
                    }
                    break;
                case 1003:
                    // When registration succeeded the text reports the peer hanging up or
                    // rejecting. Otherwise the calling side sees a connection error.
                    if (isRegisterMediaServerOk) {
                        if (videoChatType == 1) {
                            if (call_time > 0) {
                                ContextUtil.showShort("对方已挂断，聊天结束");
                            } else {
                                ContextUtil.showShort("对方拒绝了你的视频聊天请求");
                            }
                        } else {
                            ContextUtil.showShort("对方已挂断，聊天结束");
                        }

                    } else {
                        if (videoDirection == 0) {
                            ContextUtil.showShort("连接异常，请稍后重试");
                        } else {
                            ContextUtil.showShort("对方已挂断，聊天结束");
                        }
                    }
                    // 延迟关闭界面
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            finish();
                        }
                    }, 500);
                    break;
                case 1008:
                    ContextUtil.showShort("对方未接通");
                    break;
                case ANSWER_OUT_REMINDER_TIME: //接听剩余时间
                    // The 30-second reminder from answerTask is shown only to the calling side.
                    if (videoDirection == 0) {
                        ContextUtil.showShort(R.string.video_chat_answer_out_time_remind);
                    }
                    break;
                case SHOW_AUDIO_ACCEPT_VIEW: //语音切换
                    // Marks the pending invitation as voice and redraws the answering-side layout
                    // for voice.
                    videoChatType = 0;
                    if (cancel_vedio_layout_accept.getVisibility() != View.GONE) {
                        cancel_vedio_layout_accept.setVisibility(View.GONE);
                    }
                    showAudioAcceptView();
                    break;
                case NO_FRIEND_DIA_HINT:
                    showNotFriendHintDia();
                    break;

            }
        }
    };


    /**
     * Ticks on the Timer thread but posts each step to the UI thread, so call_time and the views
     * only change on the main thread.
     */
    class timerTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    call_time++;
// 计算时分秒
                    int hours = call_time / (60 * 60);

                    int minutes = (call_time - hours * 60 * 60) / 60;

                    int seconds = (call_time - hours * 60 * 60) % 60;

                    String timeText_minutes = minutes > 9 ? "" + minutes : "0" + minutes;

                    String timeText_seconds = seconds > 9 ? "" + seconds : "0" + seconds;

                    String timeText_hours = hours > 9 ? "" + hours : "0" + hours;

                    if (hours > 0) {

                        vedio_time.setText(timeText_hours + ":" + timeText_minutes + ":" + timeText_seconds);

                    } else {

                        vedio_time.setText(timeText_minutes + ":" + timeText_seconds);

                    }
                    // Copies the clock into the overlay's text only while the overlay clock is
                    // enabled.
                    if (isShowAudioTimeFloatText) {
                        if (audioFloatTimeText == null) {
                            audioFolatView = View.inflate(HosterActivity.this, R.layout.video_online_audio_float_view, null);
                            audioFloatTimeText = (TextView) audioFolatView.findViewById(R.id.audio_time_float_text);
                        }
                        audioFloatTimeText.setText(vedio_time.getText());
                    }

                }
            });
        }
    }

    /**
     * Current clock task. StartAnswerTimer cancels it before scheduling a replacement.
     */
    private timerTask task;

    /**
     * Toggles the speaker, then sets the icon from the state read back from AudioManager.
     */
    public void switchSpeakphoneState() {
        if (audioManager.isSpeakerphoneOn()) {
            audioManager.setSpeakerphoneOn(false);
        } else {
            audioManager.setSpeakerphoneOn(true);
        }
        if (audioManager.isSpeakerphoneOn()) {
            handsFreeBtn.setBackgroundResource(R.drawable.icon_hands_free_press);
        } else {
            handsFreeBtn.setBackgroundResource(R.drawable.icon_hands_free_normal);
        }
    }

    /**
     * 开关麦克风
     */
    public void switchMicophoneMute() {
        if (audioManager.isMicrophoneMute()) {
            audioManager.setMicrophoneMute(false);
        } else {
            audioManager.setMicrophoneMute(true);
        }
        if (audioManager.isMicrophoneMute()) {
            muteOnlie.setBackgroundResource(R.drawable.icon_mute_press);
        } else {
            muteOnlie.setBackgroundResource(R.drawable.icon_mute);
        }
    }


    /**
     * Remembers that a plug event was seen, so an unplug event only changes audio routing after a
     * headset was actually inserted.
     */
    private boolean isPlugInHeadSet = false;// 是否已经插入了耳机

    /**
     * The state extra is 1 when a headset is plugged in and 0 when it is unplugged. A missing
     * extra counts as 0, and a state of 2 is ignored.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            Log.i("aaa", "onReceive: " + intent.getAction() + " :  " + intent.getIntExtra("state", 0));
            if (intent.getIntExtra("state", 0) == 2) {
                return;
            } else if (intent.getIntExtra("state", 0) == 1) {
                isPlugInHeadSet = true;
                // On plug-in the speaker is turned off and the microphone unmuted. From Lollipop
                // on, communication mode is set and voice-call volume raised to its maximum. Older
                // versions use in-call mode.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setMicrophoneMute(false);

                    audioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);

                    int index = audioManager.getStreamMaxVolume(AudioManager.STREAM_VOICE_CALL);
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, index, 0);
                } else {
                    audioManager.setMicrophoneMute(false);
                    audioManager.setSpeakerphoneOn(false);
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                }
            } else if (intent.getIntExtra("state", 0) == 0) {
                if (!isPlugInHeadSet) {
                    return;
                } else {
                    // On unplug the speaker is turned on in in-call mode, and the voice-call
                    // stream is set to the maximum index reported for the ring stream.
                    audioManager.setSpeakerphoneOn(true);
                    audioManager.setMode(AudioManager.MODE_IN_CALL);
                    int index = audioManager.getStreamMaxVolume(AudioManager.STREAM_RING);
                    audioManager.setStreamVolume(AudioManager.STREAM_VOICE_CALL, index, 0);
                    isPlugInHeadSet = false;
                }
            }
        }

    };

    /**
     * 呼叫等待计时：30秒提示，60秒无应答则结束
     */
    TimerTask answerTask = new TimerTask() {
        @Override
        public void run() {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    call_answer++;
                    if (!isAnswer && !isRefuse && !isTimeOut) {
                        if (call_answer == 30) {
                            handler.sendEmptyMessage(ANSWER_OUT_REMINDER_TIME);
                        }
                        // Resetting the counter and setting isTimeOut makes the no-answer end run
                        // only once. answerTimer.cancel() stops the whole Timer, not just this task.
                        if (call_answer >= 60) {
                            call_answer = 0;
                            isTimeOut = true;
                            if (videoChatType == 1) {
                                imService.getMessageManager().insertLocalMessage(0, "对方无应答", userInfo, true);
                            } else {
                                imService.getMessageManager().insertLocalMessage(3, "对方无应答", userInfo, true);
                            }
                            closeTimeOutActivity();
                            IMApplication.getApplication().setVedioStats(false);
                            answerTimer.cancel();
                        }
                    }
                }
            });
        }
    };

}
