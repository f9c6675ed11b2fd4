// Stand-in for ExoPlayer's TrackSelection: the selected track of a renderer.
package u4;

import com.google.android.exoplayer2.Format;

public final class k_2 {
    private final Format format;

    public k_2(Format format) {
        this.format = format;
    }

    public Format d(int index) {
        return format;
    }
}
