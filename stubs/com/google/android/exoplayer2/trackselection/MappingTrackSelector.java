// Stand-in for ExoPlayer's MappingTrackSelector: maps a source's track groups to renderers 0 video, 1 audio, 2 text.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.source.TrackGroupArray;

public abstract class MappingTrackSelector {
    private MappedTrackInfo mappedTrackInfo;
    private Runnable invalidationListener;

    public MappedTrackInfo getCurrentMappedTrackInfo() {
        return mappedTrackInfo;
    }

    /** The player's hook, run when the selection parameters change. */
    public void init(Runnable invalidationListener) {
        this.invalidationListener = invalidationListener;
    }

    protected void invalidate() {
        if (invalidationListener != null) {
            invalidationListener.run();
        }
    }

    /** Keeps the tracks of a prepared source and selects one (or none) per renderer. */
    public TrackSelectionArray selectTracks(MappedTrackInfo mappedTrackInfo) {
        this.mappedTrackInfo = mappedTrackInfo;
        TrackSelection[] selections = new TrackSelection[3];
        for (int renderer = 0; renderer < 3; renderer++) {
            selections[renderer] = select(renderer, mappedTrackInfo.getTrackGroups(renderer));
        }
        return new TrackSelectionArray(selections);
    }

    protected abstract TrackSelection select(int renderer, TrackGroupArray groups);

    public static final class MappedTrackInfo {
        private final TrackGroupArray[] renderers;

        public MappedTrackInfo(TrackGroupArray... renderers) {
            this.renderers = renderers;
        }

        public TrackGroupArray getTrackGroups(int renderer) {
            return renderers[renderer];
        }
    }
}
