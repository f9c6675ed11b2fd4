/*
 * Static helpers that write an ApiService and a VideoViewListener straight into the
 * CustomVideoView fields named sessionStorage and retrofitManager.
 */
package com.player;

import api.ApiService;

import listener.VideoViewListener;

public final class CustomVideoViewSetters {
    public static void setApiService(CustomVideoView view, ApiService sessionStorage) {
        view.sessionStorage = sessionStorage;
    }

    public static void setVideoViewListener(CustomVideoView view, VideoViewListener videoViewListener) {
        view.retrofitManager = videoViewListener;
    }
}
