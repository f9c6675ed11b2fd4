/*
 * Holds two package-private dependencies that are set from outside; there are no methods.
 */
package com.widgets;

import api.ApiService;

import listener.VideoViewListener;

public class CarouselView {
    VideoViewListener videoViewListener;
    ApiService apiService;
}
