/*
 * Runs a group video meeting screen through the shared VideoOnlineCtrManager. onCreate reads the
 * group id, meeting id and join direction from the intent, binds the views and connects to the IM
 * service. Once the service is connected, the activity loads the login user and the group, builds
 * local and remote renderers sized to half the screen, and joins the meeting. The manager reports
 * meeting states back through onSipDoorIdStateChange, which sends the meeting id to the group,
 * closes the screen or schedules a delayed close. Buttons pass quit, speak, capture and recording
 * requests to the same manager.
 */
package com.raldatec.xw.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import cn.valberix.media.ComeInNativeMedia;

import com.raldatec.xw.DB.entity.GroupEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.config.UrlConstant;
import com.raldatec.xw.imservice.entity.OnLineVideoMessage;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.manager.VideoOnlineCtrManager;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.imservice.support.IMServiceConnector;
import com.raldatec.xw.ui.base.TTBaseActivity;
import com.raldatec.xw.utils.ContextUtil;

import de.greenrobot.event.EventBus;

import org.json.JSONException;
import org.json.JSONObject;
import org.webrtcfeishi.videoengine.ViERenderer;
import org.webrtcfeishi.videoengine.VideoCaptureAndroid;

/**
 * Gets meeting state callbacks only after initGroupVideoOnline registers it with the manager, and
 * also handles its own button clicks.
 */
public class GroupOnlineVideoActivity extends TTBaseActivity implements ComeInNativeMedia.SipDoorChangedListener,View.OnClickListener {

  private IMService imService;
  private VideoOnlineCtrManager videoOnlineCtrManager;
  private SurfaceView localView;
  private SurfaceView remoteView;
  private UserEntity loginInfo;
  private LinearLayout surfaceViewLocalLayout;
  private LinearLayout surfaceViewRomteLayout;
  private boolean isChat;
  private Button operationBtn,startVideoBtn, btnCapture, btnRecording;
  private boolean isRecording;
  private int mGroupId;
  /**
   * Read from the "video_start_or_accept" extra: 0 joins with first argument 1 and an empty
   * meeting id and hides the start button, while any other value joins the meeting id from the
   * intent.
   */
  private int videoDrection;
  /**
   * Starts as the intent's meeting id and is replaced when state 2005 reports one, so the quit
   * button always uses the latest id.
   */
  private String mettingid;
  private GroupEntity groupEntity;
  private final int CONTACT_BY_AUDIO = 0x000;
  private final int CONTACT_BY_VIDEO = CONTACT_BY_AUDIO + 1;
  private final int CHAIR_NUMBER = 1;
  private final int NORMAL_NUMBER = 0;

  /**
   * Runs on the main thread: for what 2001 it shows a short failure toast and then closes the
   * screen.
   */
  Handler mHandler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      super.handleMessage(msg);
      switch (msg.what) {
        case 2001:
          ContextUtil.showShort("注册失败");
          finish();
          break;
      }
    }
  };

  /**
   * Reads the layouts bound by initView, so the views must exist before the service-connected
   * callback calls this.
   */
  private void initGroupVideoOnline() {

    videoOnlineCtrManager = VideoOnlineCtrManager.getInstance();
    // The activity registers itself as context and listener before the renderers exist, so state
    // callbacks come back to onSipDoorIdStateChange.
    videoOnlineCtrManager.SetDoorContext(this);
    videoOnlineCtrManager.setSipDoorChangedListener(this);
    localView = ViERenderer.CreateRenderer(this);
    remoteView = ViERenderer.CreateRenderer(this, true);
    // Local camera frames are previewed into the local renderer's surface holder.
    VideoCaptureAndroid.setLocalPreview(localView.getHolder());

    ViewGroup.LayoutParams localParams = surfaceViewLocalLayout.getLayoutParams();
    ViewGroup.LayoutParams remoteParams = surfaceViewRomteLayout.getLayoutParams();
    DisplayMetrics metrics = new DisplayMetrics();
    this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
    Log.e("aaa" + metrics.widthPixels, "aaa" + metrics.heightPixels);
    // Each container gets half the screen width and height, so a 1080x1920 display gives 540x960
    // for both local and remote.
    localParams.width = (int) (metrics.widthPixels * 0.5);
    localParams.height = (int) (metrics.heightPixels * 0.5);

    remoteParams.width = (int) (metrics.widthPixels * 0.5);
    remoteParams.height = (int) (metrics.heightPixels * 0.5);

    surfaceViewLocalLayout.setLayoutParams(localParams);
    surfaceViewRomteLayout.setLayoutParams(remoteParams);

    // Renderer surfaces are added only after their containers are resized.
    surfaceViewLocalLayout.addView(localView);
    surfaceViewRomteLayout.addView(remoteView);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Connects before the layout is set, so the connected callback relies on the views and intent
    // fields being ready by the time it runs.
    imServiceConnector.connect(this);
    setContentView(R.layout.activity_group_video_online);
    // A missing extra gives group id 0 and direction 0.
    mGroupId = getIntent().getIntExtra("key_peerid", 0);
    mettingid = getIntent().getStringExtra("metting_id");
    videoDrection = getIntent().getIntExtra("video_start_or_accept", 0);
    initView();
  }

  private void initView(){
    surfaceViewLocalLayout = (LinearLayout)findViewById(R.id.surface_view_local_layout);
    surfaceViewRomteLayout = (LinearLayout)findViewById(R.id.surface_view_remote_layout);
    startVideoBtn = (Button)findViewById(R.id.start_video);
    operationBtn = (Button)findViewById(R.id.operation_btn);
    btnCapture = (Button)findViewById(R.id.btn_capture);
    btnRecording = (Button)findViewById(R.id.btn_recording);

    findViewById(R.id.start_video_test).setOnClickListener(this);
    operationBtn.setOnClickListener(this);
    startVideoBtn.setOnClickListener(this);
    btnCapture.setOnClickListener(this);
    btnRecording.setOnClickListener(this);
  }

  @Override
  public void onSipDoorIdStateChange(String mettingid, int state) {
    Log.i("aaa", "onSipDoorIdStateChange: " + mettingid + " " + state);
    // For state 2005, the reported id is stored and wrapped as {"metting_id": id}, then sent to
    // the group as an OnLineVideoMessage of type 25; if the group was not found, nothing is sent.
    if (state == 2005){
      this.mettingid = mettingid;
      JSONObject mettingJson = new JSONObject();
      try {
        mettingJson.put("metting_id", mettingid);
      } catch (JSONException e) {
        e.printStackTrace();
      }
      if (groupEntity != null) {
        OnLineVideoMessage onLineVideoMessage = OnLineVideoMessage.buildForSend(mettingJson.toString(), loginInfo, groupEntity, 25);
        //发送
        imService.getMessageManager().sendMessage(onLineVideoMessage);
      }
    }else if (state == 2002){
      finish();
    } else if (state == 2001) {
      // The 2000 ms delay comes before the handler shows the failure toast and finishes.
      mHandler.sendEmptyMessageDelayed(2001,2000);
    } else if (state == 2006){
      mStateCodeSpeakVoiceStart = true;
      mHandler.sendEmptyMessage(2006);
    }
  }

  /**
   * @Description 群视频通话服务监听
   */
  private IMServiceConnector imServiceConnector = new IMServiceConnector() {
    @Override
    public void onIMServiceConnected() {
      logger.d("config#onIMServiceConnected");
      imService = imServiceConnector.getIMService();
      // With no service the method returns early, so no renderers are built and no meeting is
      // joined.
      if (imService == null) {
        return;
      }
      loginInfo = imService.getLoginManager().getLoginInfo();

      // Sets the application's video flag, which onDestroy clears.
      IMApplication.getApplication().setVedioStats(true);
      groupEntity = imService.getGroupManager().findGroup(mGroupId);
      initGroupVideoOnline();
      if (videoDrection == 0) {
        videoOnlineCtrManager.joinDoorBellMeeting(1,
                1, loginInfo.getSip(), "1234",
                UrlConstant.SIP_IP, UrlConstant.SIP_PROT,
                "",localView,remoteView);
        startVideoBtn.setVisibility(View.GONE);
      } else {
        videoOnlineCtrManager.joinDoorBellMeeting(0,
                1, loginInfo.getSip(), "1234",
                UrlConstant.SIP_IP, UrlConstant.SIP_PROT,
                mettingid,localView,remoteView);
      }
      // After joining, a MONITOR_END PriorityEvent is posted on the default EventBus.
      PriorityEvent event = new PriorityEvent();
      event.event = PriorityEvent.Event.MONITOR_END;
      EventBus.getDefault().post(event);
    }

    @Override
    public void onServiceDisconnected() {

    }
  };
  /**
   * Set to true when state 2006 arrives.
   */
  private Boolean mStateCodeSpeakVoiceStart = false;

  @Override
  protected void onDestroy() {
    IMApplication.getApplication().setVedioStats(false);
    super.onDestroy();
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()){
      case R.id.operation_btn:
        // Quits with the current meeting id, which may have been updated by a state 2005 callback.
        videoOnlineCtrManager.quitDoorBellMeeting(mettingid);
        break;
      case R.id.start_video:
        // start_video and start_video_test both call setDoorBellStartspeak with first argument 0,
        // differing only in the second argument (0 or 1).
        videoOnlineCtrManager.setDoorBellStartspeak(0,0);
        break;
      case R.id.start_video_test:
        videoOnlineCtrManager.setDoorBellStartspeak(0,1);
        break;
      case R.id.btn_capture:
        videoOnlineCtrManager.captureDoorBellMeeting();
        break;
      case R.id.btn_recording:
        // isRecording starts false and flips after each call, so taps alternate between starting
        // and stopping recording.
        if (isRecording) {
          videoOnlineCtrManager.stopRecordDoorBellMeeting();
        } else {
          videoOnlineCtrManager.startRecordDoorBellMeeting();
        }
        isRecording = !isRecording;
        break;
    }
  }
}
