// Stand-in for ExoPlayer's SimpleExoPlayer: a plain player keeping its state; preparing reads the source's tracks.
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;

import java.util.ArrayList;
import java.util.List;

public class SimpleExoPlayer implements Player {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<EventListener> listeners = new ArrayList<>();
    private final DefaultTrackSelector trackSelector;
    private BaseMediaSource source;
    private TrackGroupArray trackGroups;
    private boolean playWhenReady;
    private int state = STATE_IDLE;
    private long position;
    private long duration = C.TIME_UNSET;

    private SimpleExoPlayer(DefaultTrackSelector trackSelector) {
        this.trackSelector = trackSelector;
        trackSelector.init(() -> {
            if (state == STATE_READY) {
                tellTracks(trackSelector.selectTracks(trackSelector.getCurrentMappedTrackInfo()));
            }
        });
    }

    public static final class Builder {
        private DefaultTrackSelector trackSelector;

        /**
         * The context and renderers factory are ignored here, while ExoPlayer's builder renders
         * with them.
         */
        public Builder(Context context, DefaultRenderersFactory renderersFactory) {}

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            this.trackSelector = trackSelector;
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer(trackSelector);
        }
    }

    public boolean isPlaying() {
        return playWhenReady && state == STATE_READY;
    }

    /**
     * This only stores the flag: unlike ExoPlayer, no listener hears of the change and nothing
     * starts playing.
     */
    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * The position moves only through seekTo or a resetting prepare, while ExoPlayer's position
     * advances during playback.
     */
    public long getCurrentPosition() {
        return position;
    }

    public void seekTo(long positionMs) {
        position = positionMs;
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    /** Analytics listeners get nothing: the stand-in has no rendering events. */
    public void addAnalyticsListener(AnalyticsListener listener) {}

    /** Reads the source's manifest in the background, then reports its tracks and STATE_READY, or the error. */
    public void prepare(BaseMediaSource source, boolean resetPosition, boolean resetState) {
        this.source = source;
        state = STATE_BUFFERING;
        duration = C.TIME_UNSET;
        if (resetPosition) {
            position = 0;
        }
        new Thread(() -> {
            List<List<TrackGroup>> groups = List.of(new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
            try {
                long durationMs = source.load(groups);
                mainHandler.post(() -> ready(source, groups, durationMs));
            } catch (Exception e) {
                mainHandler.post(() -> failed(source, e));
            }
        }).start();
    }

    /**
     * Unlike ExoPlayer, listeners are not told of STATE_IDLE here; clearing the source makes a
     * pending ready or failed callback drop its result.
     */
    public void stop() {
        source = null;
        state = STATE_IDLE;
    }

    public void release() {
        stop();
        listeners.clear();
    }

    private void ready(BaseMediaSource loaded, List<List<TrackGroup>> groups, long durationMs) {
        if (loaded != source) {
            return;
        }
        state = STATE_READY;
        duration = durationMs;
        TrackGroupArray[] renderers = new TrackGroupArray[3];
        List<TrackGroup> all = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            renderers[i] = new TrackGroupArray(groups.get(i).toArray(new TrackGroup[0]));
            all.addAll(groups.get(i));
        }
        trackGroups = new TrackGroupArray(all.toArray(new TrackGroup[0]));
        tellTracks(trackSelector.selectTracks(new MappingTrackSelector.MappedTrackInfo(renderers)));
        for (EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, STATE_READY);
        }
    }

    private void failed(BaseMediaSource loaded, Exception cause) {
        if (loaded != source) {
            return;
        }
        state = STATE_IDLE;
        for (EventListener listener : listeners) {
            listener.onPlayerError(new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, cause));
        }
    }

    private void tellTracks(TrackSelectionArray selections) {
        for (EventListener listener : listeners) {
            listener.onTracksChanged(trackGroups, selections);
        }
    }
}
