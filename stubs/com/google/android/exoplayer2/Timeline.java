// Stand-in for ExoPlayer's Timeline (a listener callback's type).
package com.google.android.exoplayer2;

public final class Timeline {}
