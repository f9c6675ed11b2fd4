// Stand-in for ExoPlayer's BandwidthMeter.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {}
