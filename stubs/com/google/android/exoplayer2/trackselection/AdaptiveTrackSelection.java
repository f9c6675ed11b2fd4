// Stand-in for ExoPlayer's AdaptiveTrackSelection, with its factory (the stand-in selects one track per renderer).
package com.google.android.exoplayer2.trackselection;

public class AdaptiveTrackSelection {
    public static class Factory {}
}
