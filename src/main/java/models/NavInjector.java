/*
 * A static setter writes a VideoViewListener into a NavModel's package-private field.
 */
package models;

import listener.VideoViewListener;

public final class NavInjector {
    public static void setVideoViewListener(NavModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }
}
