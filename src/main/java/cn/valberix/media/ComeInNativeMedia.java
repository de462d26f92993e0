/*
 * Java bridge to the native "webrtcMedia" library, which is loaded once in the static initializer
 * before any native method can link. Native methods forward SIP call, view, audio and door-bell
 * meeting commands to the library. The public callback methods log each event. Only the two
 * id-and-state variants also pass the event on, each to its own single listener slot.
 */
package cn.valberix.media;

import com.raldatec.xw.utils.Logger;

public class ComeInNativeMedia {
	/**
	 * Holds one listener at a time, and each setStateChangedListener call with this type replaces
	 * it. While it is null, onSipSpeakerIdandState only logs.
	 */
	private SipChangedListener mSipChangedListener;
	private SipDoorChangedListener mSipDoorChangedListener;

	static {
		// The library must be loaded before any native method here is called, or the call fails
		// with UnsatisfiedLinkError. The static block runs once, when the class is initialized.
		System.loadLibrary("webrtcMedia");
		Logger.dd(Logger.LOG_VIDEO_CALL, "static initializer webrtcMedialib.so");
	}

	/**
	 * The two overloads are chosen at compile time by argument type, so a bare null argument does
	 * not compile and needs a cast to pick one slot.
	 */
	public void setStateChangedListener(SipChangedListener sipChangedListener) {
		this.mSipChangedListener = sipChangedListener;
	}

	public void setStateChangedListener(SipDoorChangedListener sipDoorChangedListener) {
		this.mSipDoorChangedListener = sipDoorChangedListener;
	}
	public interface SipChangedListener{
		
		public void onSipIdStateChange(String id, int state);
	}

	public interface SipDoorChangedListener {
		public void onSipDoorIdStateChange(String id, int state);
	}

	public native int kRTC_SetContext(Object context, Object service);

	public native int kRTC_SetCallback(Object call);

	public native int kRTC_SetLocalview(Object view);

	public native int kRTC_SetRemoteView(Object view);

	public native int kRTC_StartMeida(int chantype, Object local, Object remote);

	public native int kRTC_DestroyMedia();

	public native int kRTC_AcceptCall(int acceptType, Object local, Object remote);

	public native int kRTC_StartCall(String dstSipId, int mediaType);

	public native int kRTC_RejectCall(String dstSipId);

	public native int kRTC_ChoseVideoToAudio(int datatype);

	public native int kRTC_HoldCall(String dstSipId);

	public native int kRTC_RegisterSipua(String serv, String userid, String pass, String proc,  String suserid);

	public native int kRTC_Quitsipua();

	public native int kRTC_SetSpeakLoudmux(int enable);

	public native int kRTC_SetMicLoudmux(int enable);

	public native int kRTC_SwitchCameraFront(int iscameraIDFront);

	public native int kRTC_SipMessagecontrol(String sipid, int opttype);

	public native int kRTC_ResetAndroidBackStage(int withCarmera);

	public native int kRTC_ResetAndroidForeStage(int withCarmera, Object local, Object remote);

	public native int kRTC_DoorBellJoinmetting(int serverid, int roomid, String doorid, String serv, String pass,
			String proc, String suserid, Object context, Object service);

	public native int kRTC_DoorBellQuitmetting(String dstSipId);

	public native int kRTC_DoorBellStartspeak(int enable, int iscameraIDFront);

	public native int kRTC_DoorBellSetCallback(Object call);

	public native int kRTC_DoorBellSetContext(Object context, Object service);

	public native int kRTC_DoorBellStartCaptureVideo();

	public native int kRTC_DoorBellStopCaptureVideo();

	public native int kRTC_DoorBellStartCaptureBmp();

	/**
	 * @deprecated
	 */
	@Deprecated
	public void onSipStateChanged(int state) {

		// This deprecated callback only logs the state and notifies no listener.
		Logger.dd(Logger.LOG_VIDEO_CALL, "onSipStateChanged",state);
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public void onSipSpeakerId(String id) {
		Logger.dd(Logger.LOG_VIDEO_CALL, "onSipSpeakerId",id);

	}
	/**
	 * 区别于之前的方法，这里的id和state是相对应的
	 * @param state
	 * @param id
	 */
	public void onSipSpeakerIdandState(int state, String id) {
		Logger.dd(Logger.LOG_VIDEO_CALL, "onSipSpeakerIdandState", state, id);
		// The event is logged even when no listener is registered, and the null check keeps that
		// case from throwing.
		if (mSipChangedListener != null) {
			// The arguments are reordered from (state, id) to the listener's (id, state).
			mSipChangedListener.onSipIdStateChange(id, state);
		}
	}
	/**
	 * @deprecated
	 */
	@Deprecated
	public void onSipdoorbellStateChanged(int state) {
		// This deprecated door-bell callback only logs.
		Logger.dd(Logger.LOG_VIDEO_CALL, "onSipdoorbellStateChanged", state);
	}

	/**
	 * @deprecated
	 */
	@Deprecated
	public void onSipdoorbellSpeakerId(String id) {
	Logger.dd(Logger.LOG_VIDEO_CALL, "onSipdoorbellSpeakerId", id);

	}
	/**
	 * 区别于之前的方法，这里的id和state是相对应的
	 * @param state 连接状态
	 * @param id
	 */
	public void onSipdoorbellSpeakerIdandState(int state, String id) {
		Logger.dd(Logger.LOG_VIDEO_CALL, "onSipdoorbellSpeakerIdandState", state, id);
		// The door-bell listener is separate from the call listener, so each kind of event reaches
		// only its own slot.
		if (mSipDoorChangedListener != null){
			mSipDoorChangedListener.onSipDoorIdStateChange(id, state);
		}
	}
}
