// Stand-in for anyRTC's WebRTC VideoRenderer (org.webrtc): wraps a view that frames go to, and gives the
// player a handle for it.
package org.webrtc;

import java.util.concurrent.atomic.AtomicLong;

public class VideoRenderer {

    /** Something frames can be drawn into. */
    public interface Callbacks {
    }

    private static final AtomicLong NEXT = new AtomicLong(1);

    private final Callbacks callbacks;
    private final long pointer = NEXT.getAndIncrement();

    public VideoRenderer(Callbacks callbacks) {
        this.callbacks = callbacks;
    }

    /** The handle RTMPGuestKit.StartRtmpPlay takes. */
    public long GetRenderPointer() {
        return pointer;
    }
}
