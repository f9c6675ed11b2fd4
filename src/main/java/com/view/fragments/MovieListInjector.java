/*
 * Static setters write a VideoViewListener and an ApiService into a MovieListFragment's
 * package-private fields, which they can reach because both classes share this package.
 */
package com.view.fragments;

import api.ApiService;

import listener.VideoViewListener;

public final class MovieListInjector {
    public static void setVideoViewListener(MovieListFragment target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setApiService(MovieListFragment target, ApiService apiService) {
        target.apiService = apiService;
    }
}
