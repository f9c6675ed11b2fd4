/*
 * Static setters write a VideoViewListener and an AppDatabase into a PlaybackModel's
 * package-private fields, which share this package.
 */
package models;

import com.dorraro.AppDatabase;

import listener.VideoViewListener;

public final class PlaybackLoader {
    public static void setVideoViewListener(PlaybackModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }

    public static void setDatabase(PlaybackModel target, AppDatabase database) {
        target.database = database;
    }
}
