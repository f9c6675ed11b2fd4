/*
 * Writes a VideoViewListener into a FeedModel's package-private field for callers outside that
 * class.
 */
package app.tv.ui;

import listener.VideoViewListener;

public final class FeedLoader {
    public static void setVideoViewListener(FeedModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }
}
