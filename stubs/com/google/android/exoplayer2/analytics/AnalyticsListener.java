// Stand-in for ExoPlayer's AnalyticsListener: the callbacks the app overrides, with empty defaults.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    default void onDroppedVideoFrames(EventTime eventTime, int droppedFrames, long elapsedMs) {}

    default void a(EventTime eventTime, int value) {}

    final class EventTime {
        public long currentPlaybackPositionMs;
    }
}
