// Stand-in for anyRTC's AnyRTMP (org.anyrtc.core): the process-wide RTMP kit and its GL context.
package org.anyrtc.core;

import org.webrtc.EglBase;

public class AnyRTMP {

    private static final AnyRTMP INSTANCE = new AnyRTMP();

    private final EglBase egl = new EglBase();

    public static AnyRTMP Inst() {
        return INSTANCE;
    }

    public EglBase Egl() {
        return egl;
    }
}
