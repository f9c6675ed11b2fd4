/*
 * Static setters write a VideoViewListener and an ApiService into a SyncModel's package-private
 * fields.
 */
package models;

import api.ApiService;

import listener.VideoViewListener;

public final class SyncLoader {
    public static void setVideoViewListener(SyncModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setApiService(SyncModel target, ApiService apiService) {
        target.apiService = apiService;
    }
}
