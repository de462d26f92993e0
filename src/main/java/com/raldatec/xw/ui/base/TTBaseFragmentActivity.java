/*
 * A base activity that reacts to call, meeting and device events posted on greenrobot EventBus. A
 * device video call event registers a SIP user agent with the logged-in user's SIP id. The SIP
 * listener then turns each status code it reports into an acknowledgement, a new screen or a
 * follow-up PriorityEvent. A group video invite opens the meeting screen. A deletion event for a
 * device the user does not master shows a dialog that may close the device screens. The handlers
 * read imService, loginInfo and deviceInfo, so these must be set before the matching events
 * arrive.
 */
package com.raldatec.xw.ui.base;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import cn.valberix.media.ComeInNativeMedia;

import com.raldatec.xw.DB.entity.MessageEntity;
import com.raldatec.xw.DB.entity.UserEntity;
import com.raldatec.xw.R;
import com.raldatec.xw.app.IMApplication;
import com.raldatec.xw.app.VideoCall;
import com.raldatec.xw.config.DevVedioInfo;
import com.raldatec.xw.config.UrlConstant;
import com.raldatec.xw.imservice.entity.OnLineVideoMessage;
import com.raldatec.xw.imservice.event.DeleteDeviceEvent;
import com.raldatec.xw.imservice.event.PriorityEvent;
import com.raldatec.xw.imservice.manager.IMDeviceManager;
import com.raldatec.xw.imservice.manager.IMLoginManager;
import com.raldatec.xw.imservice.manager.VideoOnlineCtrManager;
import com.raldatec.xw.imservice.service.IMService;
import com.raldatec.xw.protobuf.IMBaseDefine;
import com.raldatec.xw.ui.activity.GroupOnlineVideoActivity;
import com.raldatec.xw.ui.activity.HosterActivity;
import com.raldatec.xw.ui.activity.VideoCallActivity;
import com.raldatec.xw.ui.widget.FilletDialog;
import com.raldatec.xw.utils.CommonUtil;
import com.raldatec.xw.utils.IMUIHelper;
import com.raldatec.xw.utils.Logger;

import de.greenrobot.event.EventBus;

import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Abstract, so only subclasses are started; each one inherits the event handlers below.
 */
public abstract class TTBaseFragmentActivity extends AppBaseActivity {
    /**
     * In this class it is read only by the 210 and 211 SIP branches: when true, the screen is
     * switched on before HosterActivity starts.
     */
    public boolean mIsScreenOff = false;

    /**
     * Left empty, so this class adds nothing of its own at this hook.
     */
    @Override
    protected void setAutoEventBus() {
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Shared slot used by the 206 and 208 branches. Each overwrites it with a fresh event before
     * posting, so it holds only the last one sent.
     */
    private PriorityEvent priorityEvent;

    public void setDeviceInfo(UserEntity deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setLoginInfo(UserEntity loginInfo) {
        this.loginInfo = loginInfo;
    }

    /**
     * Dispatches on event.event; any event not listed matches no case and is ignored. By
     * greenrobot EventBus naming this runs on the posting thread, and plain video messages go on
     * to handler rather than being handled here.
     */
    public void onEvent(PriorityEvent event) {
        switch (event.event) {
            case MSG_VEDIO_MESSAGE:
                MessageEntity msgEntity = (MessageEntity) event.object;
                // Only video-type messages are forwarded; the entity travels as the message object
                // under what 2001, the code handleMessage switches on.
                if (msgEntity.getMsgType() == OnLineVideoMessage.MSG_TYPE_VIDEO) {
                    Message message = new Message();
                    message.what = 2001;
                    message.obj = msgEntity;
                    handler.sendMessage(message);
                }
                break;
            //视频的会议模式收到通知开启会议
            case MSG_GROUP_VEDIO_MESSAGE:
                //如果门铃开关是不开的，就先不执行之后的动作
                if(!Logger.DEBUG_DOORBELL_ABLE){
                    return;
                }
                MessageEntity msgEntity1 = (MessageEntity)event.object;
                if(msgEntity1.getMsgType() == OnLineVideoMessage.MSG_TYPE_GROUP_VIDEO){
                    OnLineVideoMessage inviteMsg = (OnLineVideoMessage)msgEntity1;
                    String msg_content = inviteMsg.getMsgContent();
                    // Stays empty if the content is not JSON or lacks the key, and the meeting
                    // screen is still opened with that empty id; the key is read and passed on
                    // spelled metting_id.
                    String meeting_id = "";
                    try {
                        JSONObject messageContent = new JSONObject(msg_content);
                        meeting_id = messageContent.getString("metting_id");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    Intent intent = new Intent(this, GroupOnlineVideoActivity.class);
                    intent.putExtra("metting_id", meeting_id);
                    // The same value 1 is also passed to HosterActivity in the 210 and 211
                    // branches below.
                    intent.putExtra("video_start_or_accept", 1);
                    startActivity(intent);
                }
                break;
            case MSG_VEDIO_ONLINE_DEV:
                DevVedioInfo info = (DevVedioInfo) event.object;
                // A null payload only logs and skips registration entirely.
                if (info != null) {
                    Log.i("aaa", "onEvent: 通话类型 " + info.getType());
                    final VideoOnlineCtrManager videoOnlineCtrManager = VideoOnlineCtrManager.getInstance();
                    videoOnlineCtrManager.SetContext(this);
                    // Needs imService and a logged-in user. The user's SIP id fills both of the
                    // first two registration arguments, with the password constant and the server
                    // address and port from the event.
                    String sip = imService.getLoginManager().getLoginInfo().getSip();
                    videoOnlineCtrManager.RegisterSipua(sip, sip, UrlConstant.SIP_PASSWORD, info.getServerAddress(), info.getServerPort());
                    Log.i("aaa", " B开始注册 ");
                    // The listener reports SIP states by numeric code; 207 and any code not listed
                    // do nothing. The callback captures info and videoOnlineCtrManager, so every
                    // branch answers the device whose event triggered this registration.
                    videoOnlineCtrManager.setSipChangedListener(new ComeInNativeMedia.SipChangedListener() {
                        @Override
                        public void onSipIdStateChange(String sipid, int statusid) {
                            switch (statusid) {
                                case 200:// SIP注册成功，发送ack给A
                                    // setRegister(true) returns the VideoCall that is used below
                                    // for the idle check and the state change.
                                    final VideoCall videoCall = IMApplication.getApplication().getVideoCall().setRegister(true);
                                    JSONObject jsonObject = new JSONObject();
                                    try {
                                        // The ack payload for this begin-video command is always
                                        // {"type":0}.
                                        jsonObject.put("type", 0);
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    Log.i("aaa", "  200B登录成功，发送ack给A");
                                    imService.getUserActionManager().UserP2PCommandAck(IMLoginManager.instance().getLoginId(), info.getUserID(),
                                            IMBaseDefine.SessionType.SESSION_DEVICE_SINGLE, IMBaseDefine.CommandType.COMMAND_TYPE_DEVICE_BEGIN_VIDEO, jsonObject.toString(), 0);
                                    // A user's call (not a device's) is answered in VideoCallActivity, which
                                    // cancels the accept timer as it opens. Every open screen of this class
                                    // registers, so a second 200 finds the call taken.
                                    if (videoCall.isIdle() && imService.getContactManager().findContact(info.getUserID()) != null) {
                                        // Example: with the call idle and the device's user found
                                        // among contacts, the state becomes CALL. If nothing
                                        // cancels the timer within 60000 ms (one minute), run()
                                        // resets the call to idle.
                                        videoCall.setState(VideoCall.CALL_STATE_CALL).setUserId(info.getUserID()).startAcceptTimer(new TimerTask() {
                                            @Override
                                            public void run() {
                                                videoCall.resetIdle();
                                            }
                                        }, 60000);
                                        // video_chat_type is 0 when info.getType() is 3 and 1 for
                                        // any other type, so type 2 gives 1.
                                        startActivity(new Intent(TTBaseFragmentActivity.this, VideoCallActivity.class).putExtra("key_peerid", info.getUserID())
                                                .putExtra("video_chat_type", info.getType() == 3 ? 0 : 1));
                                    }
                                    break;
                                case 202:
                                    PriorityEvent answerEvent = new PriorityEvent();
                                    answerEvent.event = PriorityEvent.Event.FISESTATE_START_ANSWER_OK;
                                    EventBus.getDefault().post(answerEvent);
                                    break;
                                case 206:
                                    // The whole agent is quit before the reject-success event is
                                    // posted.
                                    videoOnlineCtrManager.Quitsipua();
                                    priorityEvent = new PriorityEvent();
                                    priorityEvent.event = PriorityEvent.Event.MSG_VEDIO_ONLINE_REJECT_SUCCEED;
                                    EventBus.getDefault().post(priorityEvent);
                                    break;
                                case 217:
                                    //视频转为语音
                                    PriorityEvent toAudioEvent = new PriorityEvent();
                                    toAudioEvent.event = PriorityEvent.Event.FISESTATE_VIDEO_TO_AUDIO;
                                    EventBus.getDefault().post(toAudioEvent);
                                    break;
                                case 207:
                                    break;
                                case 208:
                                    // Only the media is destroyed before hold-on success is
                                    // posted, unlike 206, which quits the agent.
                                    videoOnlineCtrManager.DestroyMedia();
                                    priorityEvent = new PriorityEvent();
                                    priorityEvent.event = PriorityEvent.Event.MSG_VEDIO_ONLINE_HOLD_ON_SUCCEED;
                                    EventBus.getDefault().post(priorityEvent);
                                    break;

                                case 210:
                                    // Carries the caller id and SIP server for the next screen;
                                    // 211 builds an identical object.
                                    JSONObject jsonObject1 = new JSONObject();
                                    try {
                                        jsonObject1.put("from_id", info.getUserID());
                                        jsonObject1.put("server", info.getServerAddress());
                                        jsonObject1.put("port", info.getServerPort());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    // When getVedioStats() is false, HosterActivity is started,
                                    // waking the screen first if mIsScreenOff is set. Otherwise
                                    // only an event is posted and no screen is opened.
                                    if (!IMApplication.getApplication().getVedioStats()) {
                                        if (mIsScreenOff) {
                                            CommonUtil.setScreenOn(TTBaseFragmentActivity.this);
                                        }
                                        Intent intent1 = new Intent(TTBaseFragmentActivity.this, HosterActivity.class);
                                        // The top activity's class name is read at this moment and
                                        // passed along.
                                        intent1.putExtra("activity_classname", CommonUtil.getTopActivityClassName(TTBaseFragmentActivity.this));
                                        intent1.putExtra("accept_video_msg", jsonObject1.toString());
                                        // Apart from logging, 210 and 211 differ only here (0
                                        // versus 1) and in which event the else branch posts.
                                        intent1.putExtra("video_chat_type", 0);
                                        intent1.putExtra("video_start_or_accept", 1);
                                        startActivity(intent1);
                                    } else {
                                        PriorityEvent beforeConnectionEvent = new PriorityEvent();
                                        beforeConnectionEvent.event = PriorityEvent.Event.FISESTATE_VIDEO_TO_AUDIO_BEFORE_CONNECTION;
                                        EventBus.getDefault().post(beforeConnectionEvent);
                                    }

                                    break;

                                case 211:
                                    JSONObject jsonObject2 = new JSONObject();
                                    try {
                                        jsonObject2.put("from_id", info.getUserID());
                                        jsonObject2.put("server", info.getServerAddress());
                                        jsonObject2.put("port", info.getServerPort());
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (!IMApplication.getApplication().getVedioStats()) {
                                        if (mIsScreenOff) {
                                            CommonUtil.setScreenOn(TTBaseFragmentActivity.this);
                                        }
                                        Intent intent2 = new Intent(TTBaseFragmentActivity.this, HosterActivity.class);
                                        intent2.putExtra("activity_classname", CommonUtil.getTopActivityClassName(TTBaseFragmentActivity.this));
                                        intent2.putExtra("accept_video_msg", jsonObject2.toString());
                                        intent2.putExtra("video_chat_type", 1);
                                        intent2.putExtra("video_start_or_accept", 1);
                                        startActivity(intent2);
                                    } else {
                                        PriorityEvent startVideoEvent = new PriorityEvent();
                                        startVideoEvent.event = PriorityEvent.Event.FISESTATE_START_VIDEO_BEFORE_CONNECTION;
                                        Log.i("aaa", "FISESTATE_START_VIDEO_BEFORE_CONNECTION:211 ");
                                        EventBus.getDefault().post(startVideoEvent);
                                    }
                                    break;
                            }
                        }
                    });
                    break;
                } else {
                    Log.i("aaa", " info为空 ");
                }
                break;
        }
    }

    /**
     * Delivered on the main thread, so the dialog can be shown directly. It expects loginInfo to
     * be set and the device card to be found, since both are dereferenced before deviceInfo is
     * checked.
     */
    public void onEventMainThread(DeleteDeviceEvent event) {
        if (event.event == DeleteDeviceEvent.Event.DEVICE_DELETE_SUCUSS) {
            Log.i("aaa", "onEventMainThread: TTBaseAvtivity DEVICE_DELETE_SUCUSS");
            final UserEntity deleteEntity = event.entity;
            int masterId = IMDeviceManager.instance().findDeviceCard(deleteEntity.getPeerId()).getMasterId();
            // The dialog appears only when the user is not the device's master and this screen has
            // a device bound. For example, masterId 7 against login peer 9 shows it, while 9
            // against 9 does not.
            if (masterId != loginInfo.getPeerId() && deviceInfo != null) {
                showExitDia(deleteEntity);
            }
        }
    }

    /**
     * Read by the SIP listener to get the login, send the ack and look up contacts, so it must be
     * assigned before a device video event arrives.
     */
    public IMService imService;

    /**
     * Builds a one-button notice naming the deleted device; touching outside it does not close it.
     */
    private void showExitDia(final UserEntity deleteEntity) {
        final FilletDialog myDialog = new FilletDialog(this, FilletDialog.FILLET_DIALOG_TYPE.FILLET_DIALOG_WITH_MESSAGE_ONE_BTN);
        myDialog.setTitle(getString(R.string.remind_especially));
        myDialog.setMessage(getString(R.string.your_device) + "\" " + deleteEntity.getMainName() + "\"" + getString(R.string.authorization_deleted));
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.dialog.show();
        myDialog.setMyDialogOnClick(new FilletDialog.MyDialogOnClick() {
            @Override
            public void ok() {
                // Only when the deleted device is the one this screen shows are TTBaseActivity
                // screens finished, the main activity opened with 1 and this activity finished. In
                // every case the dialog is then dismissed.
                if (deleteEntity.getPeerId() == deviceInfo.getPeerId()) {
                    ActivityManager.getInstance().finishActivity(TTBaseActivity.class);
                    IMUIHelper.openMainActivity(TTBaseFragmentActivity.this, 1);
                    finish();
                }
                myDialog.dialog.dismiss();
            }
        });
    }

    /**
     * Bound to the looper of the thread that constructs the activity; it acts only on what 2001,
     * and other codes are ignored.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2001:
                    MessageEntity msgEntity = (MessageEntity) msg.obj;

                    // 延迟发送一个空消息，回调不做处理
                    Handler handler = new Handler(new Handler.Callback() {
                        @Override
                        public boolean handleMessage(Message msg) {
                            return false;
                        }
                    });
                    // The inner handler is created on this handler's thread. Its callback returns
                    // false, so the empty message sent after 600 ms falls through to Handler's
                    // default handleMessage.
                    handler.sendEmptyMessageDelayed(0, 600L);
                    break;
            }
        }
    };

    private SharedPreferences sp;

    public UserEntity deviceInfo; //设备信息
    public UserEntity loginInfo; //用户信息
    public int fntLevel;

    public boolean isOnStop;
}
