// Stand-in for ExoPlayer's AdaptiveTrackSelection, with its factory (the stand-in selects one track per renderer).
package u4;

public class a_2 {
    public static class b_2 {}
}
