// Stand-in for ExoPlayer's AnalyticsListener: the callbacks the app overrides, with empty defaults.
package j3;

public interface g1_2 {
    default void h0(a_2 eventTime, int droppedFrames, long elapsedMs) {}

    default void a(a_2 eventTime, int value) {}

    /** EventTime (i: the current playback position in ms). */
    final class a_2 {
        public long i;
    }
}
