/*
 * Wraps one native media object behind a lazily created singleton, and each public method logs and
 * then forwards its arguments to that object: SIP registration, call start, accept and reject,
 * view binding, camera and audio switches, volume, door-bell meetings and capture. The only shared
 * state besides the media object is ableSendMsg. RegisterSipua and joinDoorBellMeeting set it,
 * Quitsipua and quitDoorBellMeeting clear it, and SipMessagecontrol forwards only while it is set,
 * so a registration or a meeting join must come before any signalling message. safeClose destroys
 * the media first and then leaves the server.
 */
package com.raldatec.xw.imservice.manager;

import android.content.Context;
import android.view.SurfaceView;

import cn.valberix.media.ComeInNativeMedia;

import com.raldatec.xw.utils.Logger;

/**
 * Every caller reaches the same media object and flag through getInstance, because the constructor
 * is private.
 */
public class VideoOnlineCtrManager {

    /**
     * 实例
     */
    private static VideoOnlineCtrManager videoOnlineCtrManager;
    /**
     * 视频通话
     */
    private ComeInNativeMedia comeInNativeMedia;
    /**
     * Starts false, so a SipMessagecontrol call made before any registration or meeting join is
     * only logged as a failure.
     */
    private boolean ableSendMsg;

    /**
     * 实例化
     */
    public static VideoOnlineCtrManager getInstance() {
        // The instance is built on the first call, and each later call returns that same object.
        if (videoOnlineCtrManager == null) {
            videoOnlineCtrManager = new VideoOnlineCtrManager();
        }
        return videoOnlineCtrManager;
    }

    private VideoOnlineCtrManager() {
        // comeInNativeMedia is assigned only here, so once an instance exists every later null
        // guard in this class finds it set.
        init();
    }

    /**
     * 初始化
     */
    private void init() {
        comeInNativeMedia = new ComeInNativeMedia();
    }

    /**
     * 设置上下文环境
     */
    public void SetContext(Context appContext) {
        if (null != comeInNativeMedia) {
            // Hands over the application context rather than the caller's context, so the
            // long-lived media object does not keep an Activity alive. The media object also
            // passes itself as the second argument. A null appContext throws before anything is
            // forwarded.
            comeInNativeMedia.kRTC_SetContext(appContext.getApplicationContext(), comeInNativeMedia);
        }
    }

    /**
     * 回调函数
     *
     * @param mSipChangedListener
     */
    public void setSipChangedListener(ComeInNativeMedia.SipChangedListener mSipChangedListener) {
        if (null != comeInNativeMedia) {
            // setSipDoorChangedListener routes through this same setStateChangedListener method.
            comeInNativeMedia.setStateChangedListener(mSipChangedListener);
        }
    }

    /**
     * 开始媒体
     */
    public void StartMedia(SurfaceView bigSurfaceView, SurfaceView minRefreshSurfaceView, int callType) {
        Logger.dd(Logger.LOG_VIDEO_CALL, "StartMedia callType:", callType);
        if (null != comeInNativeMedia) {
            // The native call takes callType first and the two surfaces after it, which is the
            // reverse of this wrapper's parameter order.
            comeInNativeMedia.kRTC_StartMeida(callType, bigSurfaceView, minRefreshSurfaceView);
        }
    }

    /**
     * 销毁媒体
     */
    public void DestroyMedia() {
        Logger.dd(Logger.LOG_VIDEO_CALL, "DestroyMedia");
        if (null != comeInNativeMedia) {
            comeInNativeMedia.kRTC_DestroyMedia();
        }
    }

    /**
     * 切换前后摄像头
     */
    public void SwitchCameraFront() {
        Logger.dd(Logger.LOG_VIDEO_CALL, "SwitchCameraFront");
        if (null != comeInNativeMedia) {
            // The argument is a fixed 1, so callers cannot pass a value of their own.
            comeInNativeMedia.kRTC_SwitchCameraFront(1);
        }
    }

    /**
     * 切换成语音
     */
    public void ChoseVideoToAudio() {
        Logger.dd(Logger.LOG_VIDEO_CALL, "ChoseVideoToAudio");
        if (null != comeInNativeMedia) {
            comeInNativeMedia.kRTC_ChoseVideoToAudio(1);
        }
    }

    /**
     * 绑定视图
     */
    public void bindViews(SurfaceView bigSurfaceView, SurfaceView minRefreshSurfaceView) {
        Logger.dd(Logger.LOG_VIDEO_CALL, "bindViews");
        if (null != comeInNativeMedia) {
            // Hands both surfaces back to the native layer with a fixed 0; unbindViews is the
            // counterpart and passes only the 0, no surfaces.
            comeInNativeMedia.kRTC_ResetAndroidForeStage(0, bigSurfaceView, minRefreshSurfaceView);
        }
    }

    /**
     * 解绑视图
     */
    public void unbindViews() {
        Logger.dd(Logger.LOG_VIDEO_CALL, "unbindViews");
        if (null != comeInNativeMedia) {
            comeInNativeMedia.kRTC_ResetAndroidBackStage(0);
        }
    }

    /**
     * 开启视频
     */
    public void StartCall(String sipId, int callType) {
        Logger.dd(Logger.LOG_VIDEO_CALL, "StartCall", sipId, callType);
        if (null != comeInNativeMedia) {
            // Unlike AcceptCall and StartMedia, an outgoing call passes no surfaces here.
            comeInNativeMedia.kRTC_StartCall(sipId, callType);
        }
    }

    /**
     * 接收视频
     */
    public void AcceptCall(SurfaceView bigSurfaceView, SurfaceView minRefreshSurfaceView, int callType) {
        Logger.dd(Logger.LOG_VIDEO_CALL, "AcceptCall callType:", callType);
        if (null != comeInNativeMedia) {
            comeInNativeMedia.kRTC_AcceptCall(callType, bigSurfaceView, minRefreshSurfaceView);
        }
    }

    /**
     * 拒绝视频通话
     */
    public void RejectCall(String sipId) {
        Logger.dd(Logger.LOG_VIDEO_CALL, "Destroysipua");
        if (null != comeInNativeMedia) {
            comeInNativeMedia.kRTC_RejectCall(sipId);
        }
    }

    /**
     * 信令交互
     */
    public void SipMessagecontrol(String sipId, int type) {
        // For example, after Quitsipua or quitDoorBellMeeting, this call only logs "[Fail]" and
        // nothing reaches the native layer until RegisterSipua or joinDoorBellMeeting runs again.
        if (ableSendMsg) {
            Logger.dd(Logger.LOG_VIDEO_CALL, "SipMessagecontrol", sipId, type);
            if (null != comeInNativeMedia) {
                comeInNativeMedia.kRTC_SipMessagecontrol(sipId, type);
            }
        } else {
            Logger.dd(Logger.LOG_VIDEO_CALL, "SipMessagecontrol [Fail]", sipId, type);
        }
    }

    /**
     * 登陆视频服务器
     */
    public void RegisterSipua(String usrid, String password, String realm, String proxy, String outbound) {
        // The password is forwarded but deliberately left out of the log line.
        Logger.dd(Logger.LOG_VIDEO_CALL, "RegisterSipua", usrid, realm, proxy, outbound);
        if (null != comeInNativeMedia) {
            comeInNativeMedia.kRTC_RegisterSipua(usrid, password, realm, proxy, outbound);
            // Set as soon as the native call returns. No result is checked, so the flag records
            // that registration was requested, not that the server accepted it.
            ableSendMsg = true;
        }
    }

    /**
     * 退出登陆视频服务器
     */
    public void Quitsipua() {
        Logger.dd(Logger.LOG_VIDEO_CALL, "Quitsipua");
        if (null != comeInNativeMedia) {
            comeInNativeMedia.kRTC_Quitsipua();
            // After this, SipMessagecontrol stops forwarding.
            ableSendMsg = false;
        }
    }

    /**
     * 设置扬声器音量值
     */
    public void SetSpeakLoudmux(int loudvalue) {
        Logger.dd(Logger.LOG_VIDEO_CALL, "SetSpeakLoudmux");
        if (null != comeInNativeMedia) {
            comeInNativeMedia.kRTC_SetSpeakLoudmux(loudvalue);
        }
    }

    /**
     * 设置麦进音量值
     */
    public void SetSetMicLoudmux(int loudvalue) {
        Logger.dd(Logger.LOG_VIDEO_CALL, "SetSetMicLoudmux");
        if (null != comeInNativeMedia) {
            comeInNativeMedia.kRTC_SetMicLoudmux(loudvalue);
        }
    }

    /**
     * 安全关闭
     */
    public void safeClose() {
        // If DestroyMedia throws, Quitsipua is skipped and ableSendMsg stays as it was.
        DestroyMedia();
        Quitsipua();
    }

    /**
     * 设置上下文环境
     */
    public void SetDoorContext(Context appContext) {
        if (null != comeInNativeMedia) {
            // This is the door-bell counterpart of SetContext, and it has the same
            // application-context and self-reference arguments.
            comeInNativeMedia.kRTC_DoorBellSetContext(appContext.getApplicationContext(), comeInNativeMedia);
        }
    }

    /**
     * 回调函数
     *
     * @param mSipDoorChangedListener
     */
    public void setSipDoorChangedListener(ComeInNativeMedia.SipDoorChangedListener mSipDoorChangedListener) {
        if (null != comeInNativeMedia) {
            comeInNativeMedia.setStateChangedListener(mSipDoorChangedListener);
        }
    }

    /**
     * 接入视频门铃会议
     *
     * @param callType
     * @param doorMeetingType
     * @param meetingId
     * @param memberUid
     * @param memberNumber
     * @param meetingBymemberId
     * @param meetingBymemberUid
     * @param bigSurfaceView
     * @param minRefreshSurfaceView
     */
    public void joinDoorBellMeeting(int callType,
                                    int doorMeetingType,
                                    String meetingId,
                                    String memberUid,
                                    String memberNumber,
                                    String meetingBymemberId,
                                    String meetingBymemberUid,
                                    SurfaceView bigSurfaceView,
                                    SurfaceView minRefreshSurfaceView) {
        Logger.dd(Logger.LOG_VIDEO_CALL, "joinDoorBellMetting",
                callType,
                doorMeetingType,
                meetingId,
                memberUid,
                memberNumber,
                meetingBymemberId,
                meetingBymemberUid);
        if (null != comeInNativeMedia) {
            // All nine arguments go through in the order the wrapper received them.
            comeInNativeMedia.kRTC_DoorBellJoinmetting(callType,
                    doorMeetingType,
                    meetingId,
                    memberUid,
                    memberNumber,
                    meetingBymemberId,
                    meetingBymemberUid,
                    bigSurfaceView,
                    minRefreshSurfaceView);
            // Joining a meeting enables SipMessagecontrol exactly as RegisterSipua does.
            ableSendMsg = true;
        }
    }

    /**
     * 退出视频门铃会议
     *
     * @param meetingId
     */
    public void quitDoorBellMeeting(String meetingId) {
        Logger.dd(Logger.LOG_VIDEO_CALL, "quitDoorBellMetting", meetingId);
        if (null != comeInNativeMedia) {
            comeInNativeMedia.kRTC_DoorBellQuitmetting(meetingId);
            // This clears the same shared flag even if a SIP registration is still active, so
            // leaving a meeting also blocks SipMessagecontrol until the next registration or join.
            ableSendMsg = false;
        }
    }

    /**
     * 设置是否发言状态
     *
     * @param doorAudioType
     * @param crrentMemeberId
     */
    public void setDoorBellStartspeak(int doorAudioType, int crrentMemeberId) {
        Logger.dd(Logger.LOG_VIDEO_CALL, "setDoorBellStartspeak", crrentMemeberId, doorAudioType);
        if (null != comeInNativeMedia) {
            // The two arguments are swapped here: the wrapper takes (doorAudioType,
            // crrentMemeberId) but the native call receives the member id first.
            comeInNativeMedia.kRTC_DoorBellStartspeak(crrentMemeberId, doorAudioType);
        }
    }

    /**
     * 拍照
     */
    public void captureDoorBellMeeting() {
        Logger.dd(Logger.LOG_VIDEO_CALL, "captureDoorBellMeeting");
        if (null != comeInNativeMedia) {
            comeInNativeMedia.kRTC_DoorBellStartCaptureBmp();
        }
    }

    /**
     * 开始录像
     */
    public void startRecordDoorBellMeeting() {
        Logger.dd(Logger.LOG_VIDEO_CALL, "startRecordDoorBellMeeting");
        if (null != comeInNativeMedia) {
            // Recording started here is ended only by stopRecordDoorBellMeeting; nothing in this
            // class stops it on quit or close.
            comeInNativeMedia.kRTC_DoorBellStartCaptureVideo();
        }
    }

    /**
     * 结束录像
     */
    public void stopRecordDoorBellMeeting() {
        Logger.dd(Logger.LOG_VIDEO_CALL, "stopRecordDoorBellMeeting");
        if (null != comeInNativeMedia) {
            comeInNativeMedia.kRTC_DoorBellStopCaptureVideo();
        }
    }

}
