// Stand-in for the video engine's ViERenderer (org.webrtcfeishi.videoengine): makes the views video is
// drawn into. Nothing is drawn, so both kinds are plain SurfaceViews.
package org.webrtcfeishi.videoengine;

import android.content.Context;
import android.view.SurfaceView;

public class ViERenderer {

    /** The local (camera) view. */
    public static SurfaceView CreateRenderer(Context context) {
        return new SurfaceView(context);
    }

    /** The remote view (an OpenGL ES 2 view in the real engine). */
    public static SurfaceView CreateRenderer(Context context, boolean useOpenGLES2) {
        return new SurfaceView(context);
    }
}
