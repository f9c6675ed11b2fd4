/*
 * A static setter writes a VideoViewListener into a MyWatchlistDialogFragment's package-private
 * field.
 */
package com.view.fragments;

import listener.VideoViewListener;

public final class WatchlistInjector {
    public static void setVideoViewListener(MyWatchlistDialogFragment target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }
}
