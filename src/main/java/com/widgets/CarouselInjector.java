/*
 * Static setters write a VideoViewListener and an ApiService into a CarouselView's package-private
 * fields, which share this package.
 */
package com.widgets;

import api.ApiService;

import listener.VideoViewListener;

public final class CarouselInjector {
    public static void setVideoViewListener(CarouselView target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setApiService(CarouselView target, ApiService apiService) {
        target.apiService = apiService;
    }
}
