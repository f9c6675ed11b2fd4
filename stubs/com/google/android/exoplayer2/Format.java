// Stand-in for ExoPlayer's Format: what the app reads of a track (-1 where not known).
package com.google.android.exoplayer2;

public final class Format {
    public final String language;
    public final int bitrate;
    public final int height;

    public Format(String language, int bitrate, int height) {
        this.language = language;
        this.bitrate = bitrate;
        this.height = height;
    }
}
