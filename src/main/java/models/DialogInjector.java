/*
 * A static setter writes a VideoViewListener into a DialogHolder's package-private field.
 */
package models;

import listener.VideoViewListener;

public final class DialogInjector {
    public static void setVideoViewListener(DialogHolder target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }
}
