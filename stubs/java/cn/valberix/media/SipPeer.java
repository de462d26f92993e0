// Part of the stand-in for libwebrtcMedia (stubs/native/webrtcMedia.c): the other end of a call, a
// watch's or another user's engine, whose signal reaches this side's engine through the SIP server.
package cn.valberix.media;

public final class SipPeer {
    static {
        System.loadLibrary("webrtcMedia");
    }

    private SipPeer() {
    }

    /** The peer sipId invites this side (103 video, 102 voice): this side's engine reports 211 / 210 from it. */
    public static native int signal(String sipId, int opttype);
}
