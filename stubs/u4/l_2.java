// Stand-in for ExoPlayer's TrackSelectionArray: a selection (or null) per renderer (a: the number of renderers).
package u4;

public final class l_2 {
    public final int a;
    private final k_2[] selections;

    public l_2(k_2... selections) {
        this.selections = selections;
        a = selections.length;
    }

    public k_2 a(int renderer) {
        return selections[renderer];
    }
}
