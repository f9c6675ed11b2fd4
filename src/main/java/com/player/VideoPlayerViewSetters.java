/*
 * Static helpers, one per dependency, that assign a database, ApiService, NetworkClient and
 * VideoViewListener directly to fields of a VideoPlayerView. No argument is checked for null, and
 * each call overwrites the previous value.
 */
package com.player;

import com.dorraro.AppDatabase;

import network.NetworkClient;

import listener.VideoViewListener;

import api.ApiService;

public final class VideoPlayerViewSetters {
    public static void setDatabase(VideoPlayerView view, AppDatabase database) {
        view.database = database;
    }

    public static void setApiService(VideoPlayerView view, ApiService playbackCallback) {
        view.playbackCallback = playbackCallback;
    }

    public static void setNetworkClient(VideoPlayerView view, NetworkClient playbackHelper) {
        view.playbackHelper = playbackHelper;
    }

    public static void setVideoViewListener(VideoPlayerView view, VideoViewListener videoViewListener) {
        view.videoViewListener = videoViewListener;
    }
}
