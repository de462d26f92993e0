// Stand-in for anyRTC's WebRTC EglBase (org.webrtc): the shared GL context renderers are set up with.
// Nothing is drawn, so it holds no GL state.
package org.webrtc;

public class EglBase {

    public static class Context {
    }

    private final Context context = new Context();

    public Context getEglBaseContext() {
        return context;
    }
}
