/*
 * Static setters write a VideoViewListener and an ApiService into a StreamInfo's package-private
 * fields.
 */
package models;

import api.ApiService;

import listener.VideoViewListener;

public final class StreamLoader {
    public static void setVideoViewListener(StreamInfo target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setApiService(StreamInfo target, ApiService apiService) {
        target.apiService = apiService;
    }
}
