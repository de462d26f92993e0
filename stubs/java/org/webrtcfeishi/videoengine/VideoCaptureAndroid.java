// Stand-in for the video engine's VideoCaptureAndroid (org.webrtcfeishi.videoengine): holds the
// surface the camera preview would go to; no camera is opened.
package org.webrtcfeishi.videoengine;

import android.view.SurfaceHolder;

public class VideoCaptureAndroid {

    private static SurfaceHolder localPreview;

    public static synchronized void setLocalPreview(SurfaceHolder holder) {
        localPreview = holder;
    }
}
