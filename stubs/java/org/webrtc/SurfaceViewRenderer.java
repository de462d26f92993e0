// Stand-in for anyRTC's WebRTC SurfaceViewRenderer (org.webrtc): the view a stream is shown in; a plain
// SurfaceView here, as nothing is drawn.
package org.webrtc;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceView;

public class SurfaceViewRenderer extends SurfaceView implements VideoRenderer.Callbacks {

    private EglBase.Context eglContext;

    public SurfaceViewRenderer(Context context) {
        super(context);
    }

    public SurfaceViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events) {
        eglContext = sharedContext;
    }

    /** Lets go of what init took; init may be called again afterwards. */
    public void release() {
        eglContext = null;
    }
}
