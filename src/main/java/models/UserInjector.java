/*
 * A static setter writes a VideoViewListener into a UserModel's package-private field.
 */
package models;

import listener.VideoViewListener;

public final class UserInjector {
    public static void setVideoViewListener(UserModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }
}
