/*
 * Static setters write a VideoViewListener and an ApiService into a BannerModel's package-private
 * fields.
 */
package models;

import api.ApiService;

import listener.VideoViewListener;

public final class BannerLoader {
    public static void setVideoViewListener(BannerModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setApiService(BannerModel target, ApiService apiService) {
        target.apiService = apiService;
    }
}
