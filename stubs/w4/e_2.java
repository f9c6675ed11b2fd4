// Stand-in for ExoPlayer's BandwidthMeter.
package w4;

public interface e_2 {}
