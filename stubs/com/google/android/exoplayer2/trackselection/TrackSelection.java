// Stand-in for ExoPlayer's TrackSelection: the selected track of a renderer.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;

public final class TrackSelection {
    private final Format format;

    public TrackSelection(Format format) {
        this.format = format;
    }

    public Format getFormat(int index) {
        return format;
    }
}
