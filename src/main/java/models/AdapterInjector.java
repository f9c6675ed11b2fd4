/*
 * A static setter writes a VideoViewListener into an AdapterModel's package-private field.
 */
package models;

import listener.VideoViewListener;

public final class AdapterInjector {
    public static void setVideoViewListener(AdapterModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }
}
