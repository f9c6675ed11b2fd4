/*
 * Holds two package-private dependencies that are set from outside; there are no methods.
 */
package com.view.fragments;

import api.ApiService;

import listener.VideoViewListener;

public class MovieListFragment {
    VideoViewListener videoViewListener;
    ApiService apiService;
}
