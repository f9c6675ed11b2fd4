/*
 * Static setters write a VideoViewListener and an ApiService into a TvShowEpisodesView's
 * package-private fields, which share this package.
 */
package com.widgets;

import api.ApiService;

import listener.VideoViewListener;

public final class EpisodesInjector {
    public static void setVideoViewListener(TvShowEpisodesView target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setApiService(TvShowEpisodesView target, ApiService apiService) {
        target.apiService = apiService;
    }
}
