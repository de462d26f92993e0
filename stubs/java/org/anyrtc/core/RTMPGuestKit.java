// Stand-in for anyRTC's RTMPGuestKit (org.anyrtc.core), an RTMP stream player. No stream is fetched:
// StartRtmpPlay reports, on the main looper, play started and a status (no data cached, bitrate 0);
// StopRtmpPlay reports it closed (0, a normal close) at once. Capture and recording have no frames to keep.
package org.anyrtc.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RTMPGuestKit {

    private final RTMPGuestHelper helper;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playing;

    public RTMPGuestKit(Activity activity, RTMPGuestHelper helper) {
        this.helper = helper;
    }

    public void StartRtmpPlay(String url, long renderPointer) {
        if (playing) {
            return;
        }
        playing = true;
        handler.post(() -> {
            if (playing) {
                helper.OnRtmplayerOK();
                helper.OnRtmplayerStatus(0, 0);
            }
        });
    }

    public void StopRtmpPlay() {
        if (!playing) {
            return;
        }
        playing = false;
        handler.removeCallbacksAndMessages(null);
        helper.OnRtmplayerClosed(0);
    }

    /** Drops what is still pending for the helper. */
    public void Clear() {
        handler.removeCallbacksAndMessages(null);
    }

    public void captureDoorBellRtmp() {
    }

    public void startRecordDoorBellRtmp() {
    }

    public void stopRecordDoorBellRtmp() {
    }
}
