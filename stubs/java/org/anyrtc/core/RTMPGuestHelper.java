// Stand-in for anyRTC's RTMPGuestHelper (org.anyrtc.core): what an RTMP player reports.
package org.anyrtc.core;

public interface RTMPGuestHelper {
    void OnRtmplayerOK();

    void OnRtmplayerStatus(int cacheTime, int curBitrate);

    void OnRtmplayerCache(int time);

    void OnRtmplayerClosed(int errcode);
}
