// Stand-in for ExoPlayer's TransferListener.
package w4;

public interface r_2 {}
