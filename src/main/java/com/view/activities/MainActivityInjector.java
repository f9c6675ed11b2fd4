/*
 * Static setters write each dependency straight into MainActivity's package-private fields.
 * Sharing the package is what lets them reach those fields, and a field that is never set stays
 * null.
 */
package com.view.activities;

import api.ApiService;

import listener.VideoViewListener;

import network.NetworkClient;

import tokens.TokenStore;

public final class MainActivityInjector {
    public static void setVideoViewListener(MainActivity target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setApiService(MainActivity target, ApiService apiService) {
        target.apiService = apiService;
    }

    public static void setNetworkClient(MainActivity target, NetworkClient networkClient) {
        target.networkClient = networkClient;
    }

    public static void setTokenStore(MainActivity target, TokenStore tokenStore) {
        target.tokenStore = tokenStore;
    }
}
