/*
 * Shows a live RTMP video feed from a contact's device and lets the user start or stop monitoring,
 * record, and capture. Pressing the monitor button only sends a guard-start peer command through
 * the bound IMService. The reply arrives later as a MONITOR_START PriorityEvent carrying JSON, and
 * only then is an RTMPGuestKit created and played into the SurfaceViewRenderer. The isMonitor and
 * isRecording flags, together with rtmpUrl and mGuest, decide which buttons displayButton shows
 * and what teardown onClick and onDestroy perform. Player callbacks come in through
 * RTMPGuestHelper and are posted to the UI thread to update the status text.
 */
package com.raldatec.xw.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.manager.VideoOnlineCtrManager;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.ui.base.AppBaseActivity;
import com.raldatec.xw.ui.widget.ToolBarView;
import com.raldatec.xw.utils.ContextUtil;

import org.anyrtc.core.AnyRTMP;
import org.anyrtc.core.RTMPGuestHelper;
import org.anyrtc.core.RTMPGuestKit;
import org.json.JSONException;
import org.json.JSONObject;
import org.webrtc.SurfaceViewRenderer;
import org.webrtc.VideoRenderer;

public class WeiFamilyMonitorActivity extends AppBaseActivity implements RTMPGuestHelper,View.OnClickListener{

    private TextView mTxtStatus = null;
    private SurfaceViewRenderer mSurfaceView = null;
    private VideoRenderer mRenderer = null;
    private RTMPGuestKit mGuest = null;
    private Button btnCapture,btnMonitor,btnRecording;
    /**
     * Read from the "userId" intent extra, defaulting to 0, and used only to look up mUserEntity
     * once the service connects.
     */
    private int userId;
    /**
     * isMonitor becomes true only after a MONITOR_START reply with a non-empty URL starts
     * playback; isRecording is flipped by the record button and reset when monitoring stops.
     */
    private boolean isMonitor,isRecording;
    private IMService imService;
    /**
     * A non-null value marks that a guard session was started, so a guard-end command is owed when
     * monitoring stops or the screen is destroyed.
     */
    private String rtmpUrl;
    private UserEntity mUserEntity;
    private IMServiceConnector imServiceConnector = new IMServiceConnector() {
        @Override
        public void onIMServiceConnected() {
            // Until this runs, imService and mUserEntity are null; the mUserEntity null checks in
            // onClick and onDestroy make monitor presses before then do nothing.
            imService = imServiceConnector.getIMService();
            mUserEntity = imService.getContactManager().findUserContact(userId);
        }

        @Override
        public void onServiceDisconnected() {

        }
    };
    private VideoOnlineCtrManager videoOnlineCtrManager;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wei_family_monitor);

        ToolBarView mToolBar = (ToolBarView) findViewById(R.id.toolbar);
        mToolBar.setOnToolBarClickListener(new ToolBarView.OnToolBarSimpleClickListener());
        // imService and mUserEntity are not assigned here but in the connector callback above.
        imServiceConnector.connect(this);
        videoOnlineCtrManager = VideoOnlineCtrManager.getInstance();
        mTxtStatus = (TextView)findViewById(R.id.tv_rtmp_status);
        mSurfaceView = (SurfaceViewRenderer)findViewById(R.id.suface_view);
        // The renderer is initialized with AnyRTMP's shared EGL context before being wrapped in
        // the VideoRenderer whose render pointer is later handed to StartRtmpPlay.
        mSurfaceView.init(AnyRTMP.Inst().Egl().getEglBaseContext(), null);

        mRenderer = new VideoRenderer(mSurfaceView);
        userId = getIntent().getIntExtra("userId",0);
        btnCapture = (Button) findViewById(R.id.btn_capture);
        btnMonitor = (Button) findViewById(R.id.btn_monitor);
        btnRecording = (Button) findViewById(R.id.btn_recording);
        btnCapture.setOnClickListener(this);
        btnMonitor.setOnClickListener(this);
        btnRecording.setOnClickListener(this);
        // Both flags start false, so capture and record begin hidden.
        displayButton();
    }
    /**
     * Not monitoring hides both buttons; monitoring while recording hides only capture; monitoring
     * without recording shows both. INVISIBLE keeps their layout space.
     */
    private void displayButton(){
        if(isMonitor){
            if(isRecording){
                btnCapture.setVisibility(View.INVISIBLE);
            }else{
                btnCapture.setVisibility(View.VISIBLE);
            }
            btnRecording.setVisibility(View.VISIBLE);
        }else{
            btnCapture.setVisibility(View.INVISIBLE);
            btnRecording.setVisibility(View.INVISIBLE);
        }
    }
    @Override
    protected void onDestroy() {
        // The guard-end command is sent only when a session was established and the contact is
        // known.
        if(rtmpUrl!=null&& mUserEntity!=null) {
            int userId = imService.getLoginManager().getLoginId();
            int peerId = mUserEntity.getPeerId();
            imService.getUserActionManager().UserP2PCommand(userId, peerId, IMBaseDefine.SessionType.SESSION_TYPE_SINGLE, IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_GUARD_END, "", false);
        }
        imServiceConnector.disconnect(this);
        // An active recording is stopped before playback, then the kit is cleared and dropped.
        if(mGuest != null) {
            if(isRecording) {
                mGuest.stopRecordDoorBellRtmp();
            }
            mGuest.StopRtmpPlay();
            mGuest.Clear();
            mGuest = null;
        }
        // The renderer is released only after the player feeding it has been stopped.
        mSurfaceView.release();

        super.onDestroy();
    }

    @SuppressLint("HandlerLeak")
    private WeakReferenceHandler mHandler = new WeakReferenceHandler(this) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){

            }
        }
    };
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_capture:
                if(mGuest != null) {
                    mGuest.captureDoorBellRtmp();
                }
                break;

            case R.id.btn_monitor:
                if(isMonitor){
                    // A recording is ended, then playback is stopped and cleared before the
                    // reference is dropped, so the native player is released.
                    if(mGuest != null) {
                        if(isRecording) {
                            mGuest.stopRecordDoorBellRtmp();
                        }
                        mGuest.StopRtmpPlay();
                        mGuest.Clear();
                        mGuest = null;
                    }
                    if(rtmpUrl!=null&& mUserEntity!=null) {
                        int userId = imService.getLoginManager().getLoginId();
                        int peerId = mUserEntity.getPeerId();
                        imService.getUserActionManager().UserP2PCommand(userId, peerId, IMBaseDefine.SessionType.SESSION_TYPE_SINGLE, IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_GUARD_END, "", false);
                    }
                    // Clearing rtmpUrl here keeps onDestroy from sending a second guard-end for
                    // the same session.
                    isMonitor = false;
                    isRecording = false;
                    rtmpUrl = null;
                    displayButton();
                }else{
                    // Starting changes no state; the screen waits for the MONITOR_START event
                    // before playing anything.
                    if(mUserEntity!=null) {
                        int userId = imService.getLoginManager().getLoginId();
                        int peerId = mUserEntity.getPeerId();
                        imService.getUserActionManager().UserP2PCommand(userId, peerId, IMBaseDefine.SessionType.SESSION_TYPE_SINGLE, IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_GUARD_START, "", false);
                    }
                }
                break;
            case R.id.btn_recording:
                if(mGuest != null) {
                    if(isRecording){
                        mGuest.stopRecordDoorBellRtmp();
                    }else {
                        mGuest.startRecordDoorBellRtmp();
                    }
                    // The flag flips only when a kit exists, so presses while not playing are
                    // ignored.
                    isRecording = !isRecording;
                }

                break;
            default:
                break;
        }
    }

    /**
     * Views may only be touched on the UI thread, so each player callback posts its update with
     * runOnUiThread.
     */
    public void OnRtmplayerOK(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTxtStatus.setText(R.string.str_rtmp_play_success);
            }
        });
    }
    public void OnRtmplayerStatus(final int cacheTime, final int curBitrate) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The status string is formatted with the cache time and current bitrate reported
                // by the player.
                mTxtStatus.setText(getString(R.string.str_rtmp_pull_status, cacheTime, curBitrate));
            }
        });
    }

    public void OnRtmplayerCache(int ms) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    /**
     * Only the status text is reset; mGuest and the monitoring flags keep their values.
     */
    public void OnRtmplayerClosed(int nReason) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mTxtStatus.setText(R.string.str_rtmp);
            }
        });
    }
    /**
     * MONITOR_START carries the device's reply as a JSON string; MONITOR_END closes the screen.
     */
    public void onEventMainThread(PriorityEvent event) {
        switch (event.event) {
            case MONITOR_START:
                String result = (String) event.object;
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int status = jsonObject.getInt("status");
                    // For example, a reply of {"status":1} shows the busy message and breaks out
                    // of the switch, skipping the generic failure toast; status 2 does the same
                    // with its own message.
                    if(status == 1){
                        ContextUtil.showShort("外机繁忙");
                        break;
                    }else if(status == 2){
                        ContextUtil.showShort("外机获取rtmp服务器失败");
                        break;
                    }
                    // A missing "rtmpUrl" key, like a missing "status", throws JSONException and
                    // falls to the catch, while an empty URL skips the block below; both end at
                    // the failure toast.
                    String rtmpUrl = jsonObject.getString("rtmpUrl");
                    if(!TextUtils.isEmpty(rtmpUrl)){
                        this.rtmpUrl = rtmpUrl;
                        // The guest kit is created only once a non-empty URL exists. isMonitor
                        // turns true here, not on the button click. A kit still playing from an
                        // earlier start is stopped first.
                        if(mGuest != null) {
                            mGuest.StopRtmpPlay();
                            mGuest.Clear();
                        }
                        mGuest = new RTMPGuestKit(this, this);
                        mGuest.StartRtmpPlay(rtmpUrl, mRenderer.GetRenderPointer());
                        isMonitor = true;
                        displayButton();
                        break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Reached only on a parse error or empty URL, since every other path breaks out
                // earlier.
                ContextUtil.showShort("连接失败");
                break;
            case MONITOR_END:
                // finish leads to onDestroy, which sends guard-end and releases the player.
                finish();
                break;
        }
    }
}
