/*
 * Writes a VideoViewListener into a SessionModel's package-private field, so code outside the
 * fragment can set it.
 */
package app.tv.ui;

import listener.VideoViewListener;

public final class SessionLoader {
    public static void setVideoViewListener(SessionModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }
}
