// Stand-in for ExoPlayer's TrackGroupArray (a: the number of groups).
package d4;

public final class m0_2 {
    public final int a;
    private final l0_2[] groups;

    public m0_2(l0_2... groups) {
        this.groups = groups;
        a = groups.length;
    }

    public l0_2 a(int index) {
        return groups[index];
    }
}
