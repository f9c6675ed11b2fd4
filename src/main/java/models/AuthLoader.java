/*
 * Loads nothing itself. Static setters write a VideoViewListener, an AppDatabase and an ApiService
 * into an AuthModel's package-private fields.
 */
package models;

import api.ApiService;

import com.dorraro.AppDatabase;

import listener.VideoViewListener;

public final class AuthLoader {
    public static void setVideoViewListener(AuthModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setDatabase(AuthModel target, AppDatabase database) {
        target.database = database;
    }

    public static void setApiService(AuthModel target, ApiService apiService) {
        target.apiService = apiService;
    }
}
