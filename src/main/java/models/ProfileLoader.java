/*
 * Loads nothing itself. Static setters write a VideoViewListener, an ApiService and a TokenStore
 * into a ProfileModel's package-private fields.
 */
package models;

import api.ApiService;

import listener.VideoViewListener;

import tokens.TokenStore;

public final class ProfileLoader {
    public static void setVideoViewListener(ProfileModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setApiService(ProfileModel target, ApiService apiService) {
        target.apiService = apiService;
    }

    public static void setTokenStore(ProfileModel target, TokenStore tokenStore) {
        target.tokenStore = tokenStore;
    }
}
