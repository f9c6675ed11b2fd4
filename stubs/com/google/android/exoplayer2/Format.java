// Stand-in for ExoPlayer's Format: what the app reads of a track (-1 where not known).
package com.google.android.exoplayer2;

public final class Format {
    /** Language. */
    public final String c;
    /** Bitrate. */
    public final int h;
    /** Height. */
    public final int r;

    public Format(String language, int bitrate, int height) {
        c = language;
        h = bitrate;
        r = height;
    }
}
