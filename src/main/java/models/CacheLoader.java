/*
 * Loads nothing itself. Static setters write a VideoViewListener, an ApiService and a TokenStore
 * into a CacheModel's package-private fields.
 */
package models;

import api.ApiService;

import listener.VideoViewListener;

import tokens.TokenStore;

public final class CacheLoader {
    public static void setVideoViewListener(CacheModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setApiService(CacheModel target, ApiService apiService) {
        target.apiService = apiService;
    }

    public static void setTokenStore(CacheModel target, TokenStore tokenStore) {
        target.tokenStore = tokenStore;
    }
}
