// Stand-in for ExoPlayer's DefaultBandwidthMeter (the stand-in player measures nothing).
package w4;

public class m_2 implements e_2, r_2 {}
