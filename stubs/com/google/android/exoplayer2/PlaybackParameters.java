// Stand-in for ExoPlayer's PlaybackParameters (a listener callback's type).
package com.google.android.exoplayer2;

public final class PlaybackParameters {}
