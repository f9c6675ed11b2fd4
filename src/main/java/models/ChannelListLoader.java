/*
 * Loads nothing itself. Static setters write a VideoViewListener, an AppDatabase and an ApiService
 * into a ChannelListModel's package-private fields.
 */
package models;

import api.ApiService;

import com.dorraro.AppDatabase;

import listener.VideoViewListener;

public final class ChannelListLoader {
    public static void setVideoViewListener(ChannelListModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setDatabase(ChannelListModel target, AppDatabase database) {
        target.database = database;
    }

    public static void setApiService(ChannelListModel target, ApiService apiService) {
        target.apiService = apiService;
    }
}
