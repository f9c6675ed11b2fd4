// Stand-in for ExoPlayer's MediaMetadata (a listener callback's type).
package com.google.android.exoplayer2;

public final class MediaMetadata {}
