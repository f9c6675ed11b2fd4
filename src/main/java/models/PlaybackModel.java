/*
 * Holds two package-private dependencies that are set from outside; there are no methods.
 */
package models;

import com.dorraro.AppDatabase;

import listener.VideoViewListener;

public class PlaybackModel {
    VideoViewListener videoViewListener;
    AppDatabase database;
}
