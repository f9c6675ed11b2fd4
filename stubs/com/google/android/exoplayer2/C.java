// Stand-in for ExoPlayer's C: the constant the app and the stand-in player use.
package com.google.android.exoplayer2;

public final class C {
    /** An unknown time or duration. */
    public static final long TIME_UNSET = -9223372036854775807L;
}
