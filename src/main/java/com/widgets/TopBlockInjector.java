/*
 * Static setters write a VideoViewListener and an ApiService into a TopBlockView's package-private
 * fields, which share this package.
 */
package com.widgets;

import api.ApiService;

import listener.VideoViewListener;

public final class TopBlockInjector {
    public static void setVideoViewListener(TopBlockView target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setApiService(TopBlockView target, ApiService apiService) {
        target.apiService = apiService;
    }
}
