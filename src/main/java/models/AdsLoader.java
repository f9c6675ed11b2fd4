/*
 * Loads nothing itself. Static setters write a VideoViewListener, an AppDatabase and an ApiService
 * into a CatalogViewModel's package-private fields.
 */
package models;

import api.ApiService;

import com.dorraro.AppDatabase;

import listener.VideoViewListener;

public final class AdsLoader {
    public static void setVideoViewListener(CatalogViewModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setDatabase(CatalogViewModel target, AppDatabase database) {
        target.database = database;
    }

    public static void setApiService(CatalogViewModel target, ApiService apiService) {
        target.apiService = apiService;
    }
}
