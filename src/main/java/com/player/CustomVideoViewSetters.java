package com.player;

import api.ApiService;

import listener.VideoViewListener;

/**
 * Static setters write CustomVideoView's fields directly, with no checks or copying.
 */
public final class CustomVideoViewSetters {
    public static void setPlaybackCallback(CustomVideoView view, ApiService playbackCallback) {
        view.playbackCallback = playbackCallback;
    }

    public static void setVideoViewListener(CustomVideoView view, VideoViewListener videoViewListener) {
        view.videoViewListener = videoViewListener;
    }
}
