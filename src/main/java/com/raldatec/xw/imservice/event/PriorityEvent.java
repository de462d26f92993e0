package com.raldatec.xw.imservice.event;

/**
 * A message or call signal that screens receive with a priority: a received message (object: the
 * MessageEntity), a call's start or answer (object: a DevVedioInfo), a monitoring answer (object:
 * its JSON string), or a state change of the media engine or the phone (no object).
 */
public class PriorityEvent {
    public Event event;
    public Object object;

    public PriorityEvent() {
    }

    public PriorityEvent(Event event, Object object) {
        this.event = event;
        this.object = object;
    }

    public enum Event {
        /** A message was received (object: its MessageEntity). */
        MSG_RECEIVED_MESSAGE,
        /** A one-to-one video message (type 23) was received. */
        MSG_VEDIO_MESSAGE,
        MSG_VEDIO_MESSAGE_TEST,
        /** A group video meeting invitation (type 25, an OnLineVideoMessage) was received. */
        MSG_GROUP_VEDIO_MESSAGE,
        /** Another user calls (object: DevVedioInfo with the caller and the SIP server). */
        MSG_VEDIO_ONLINE_DEV,
        /** The called peer is online: register with the SIP server of the DevVedioInfo. */
        MSG_VEDIO_ONLINE_DEV_START,
        /** The called peer accepted (the call screen of HosterActivity). */
        MSG_VEDIO_ONLINE_DEV_ACCEPT_START,
        MSG_VEDIO_ONLINE_DEV_SWITCH_VOICE,
        MSG_VEDIO_ONLINE_HOLD_ON_SUCCEED,
        MSG_VEDIO_ONLINE_REJECT_SUCCEED,
        MSG_VEDIO_ONLINE_NOT_FRIEND_HINT,
        FISESTATE_START_ANSWER_OK,
        FISESTATE_VIDEO_TO_AUDIO,
        FISESTATE_VIDEO_TO_AUDIO_BEFORE_CONNECTION,
        FISESTATE_START_VIDEO_BEFORE_CONNECTION,
        /** The answer to a monitoring start (object: JSON {"status", "rtmpUrl"}). */
        MONITOR_START,
        MONITOR_END,
        /** Answers to a call of VideoCallActivity. */
        VIDEO_ACK_ACCEPT,
        VIDEO_ACK_BUSY,
        VIDEO_ACK_NON_FRIEND,
        VIDEO_ACK_BLACK,
        VIDEO_CALL_COMMAND_FAIL,
        VIDEO_CHANGE_VIDEO_TO_AUDIO,
        VIDEO_AUDIO_START_FAIL,
        /** A phone call went off-hook. */
        VIDEO_PHONE_BUSY,
    }
}
