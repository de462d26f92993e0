// Stand-in for anyRTC's WebRTC RendererCommon (org.webrtc): the renderer event listener type (the app
// passes none).
package org.webrtc;

public class RendererCommon {

    public interface RendererEvents {
    }
}
