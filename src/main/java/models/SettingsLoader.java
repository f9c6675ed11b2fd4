/*
 * Loads nothing itself. Static setters write a VideoViewListener, an AppDatabase and an ApiService
 * into a SettingsHolder's package-private fields, reachable because both share this package.
 */
package models;

import api.ApiService;

import com.dorraro.AppDatabase;

import listener.VideoViewListener;

public final class SettingsLoader {
    public static void setVideoViewListener(SettingsHolder target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setDatabase(SettingsHolder target, AppDatabase database) {
        target.database = database;
    }

    public static void setApiService(SettingsHolder target, ApiService apiService) {
        target.apiService = apiService;
    }
}
