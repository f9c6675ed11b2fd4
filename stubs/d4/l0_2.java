// Stand-in for ExoPlayer's TrackGroup: tracks of one content (a: their number).
package d4;

import com.google.android.exoplayer2.Format;

public final class l0_2 {
    public final int a;
    private final Format[] formats;

    public l0_2(Format... formats) {
        this.formats = formats;
        a = formats.length;
    }

    public Format a(int index) {
        return formats[index];
    }
}
