/*
 * Loads nothing itself. Static setters write a VideoViewListener, an AppDatabase and an ApiService
 * into a NetModel's package-private fields.
 */
package models;

import api.ApiService;

import com.dorraro.AppDatabase;

import listener.VideoViewListener;

public final class NetLoader {
    public static void setVideoViewListener(NetModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setDatabase(NetModel target, AppDatabase database) {
        target.database = database;
    }

    public static void setApiService(NetModel target, ApiService apiService) {
        target.apiService = apiService;
    }
}
