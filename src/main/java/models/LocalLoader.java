/*
 * Static setters write a VideoViewListener and an ApiService into a LocalModel's package-private
 * fields.
 */
package models;

import api.ApiService;

import listener.VideoViewListener;

public final class LocalLoader {
    public static void setVideoViewListener(LocalModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setApiService(LocalModel target, ApiService apiService) {
        target.apiService = apiService;
    }
}
