// Stand-in for ExoPlayer's Player: its states, its listener and the types the listener's callbacks name.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.List;

public interface Player {
    int STATE_IDLE = 1;
    int STATE_BUFFERING = 2;
    int STATE_READY = 3;
    int STATE_ENDED = 4;

    /** Every callback has an empty default. */
    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {}
        default void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {}
        default void onPlayerError(ExoPlaybackException error) {}
        default void onPlayWhenReadyChanged(boolean playWhenReady, int reason) {}
        default void onPlaybackStateChanged(int playbackState) {}
        default void onPositionDiscontinuity(PositionInfo oldPosition, PositionInfo newPosition, int reason) {}
        default void onSeekProcessed() {}
        default void onMediaMetadataChanged(MediaMetadata mediaMetadata) {}
        default void onLoadingChanged(boolean isLoading) {}
        default void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {}
        default void onStaticMetadataChanged(List<?> metadata) {}
        default void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}
        default void onTimelineChanged(Timeline timeline, Object manifest, int reason) {}
        default void onRepeatModeChanged(int repeatMode) {}
        default void onAvailableCommandsChanged(Commands availableCommands) {}
        default void onMediaItemTransition(MediaItem mediaItem, int reason) {}
        default void onTimelineChanged(Timeline timeline, int reason) {}
        default void onPositionDiscontinuity(int reason) {}
        default void onEvents(Player player, Events events) {}
        default void onIsLoadingChanged(boolean isLoading) {}
    }

    /**
     * These three classes are empty here, while ExoPlayer's Commands, Events and PositionInfo hold
     * the available commands, the events of a change and a playback position.
     */
    final class Commands {}

    final class Events {}

    final class PositionInfo {}
}
