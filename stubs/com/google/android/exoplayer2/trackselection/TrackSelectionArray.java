// Stand-in for ExoPlayer's TrackSelectionArray: a selection (or null) per renderer.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
    public final int length;
    private final TrackSelection[] selections;

    public TrackSelectionArray(TrackSelection... selections) {
        this.selections = selections;
        length = selections.length;
    }

    public TrackSelection get(int renderer) {
        return selections[renderer];
    }
}
