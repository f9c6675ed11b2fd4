// Stand-in for ExoPlayer's BaseMediaSource: a media item's source, whose manifest gives its tracks and duration.
package d4;

import android.net.Uri;

import com.google.android.exoplayer2.x0_2;
import com.google.android.exoplayer2.upstream.a_2.a_3;

import java.util.List;

public abstract class a_2 {
    /** C.TIME_UNSET: unknown duration. */
    public static final long TIME_UNSET = -9223372036854775807L;

    protected final a_3 dataSourceFactory;
    protected final Uri uri;

    protected a_2(a_3 dataSourceFactory, x0_2 mediaItem) {
        this.dataSourceFactory = dataSourceFactory;
        this.uri = mediaItem.uri;
    }

    /** Reads the manifest into the groups of renderers 0 video, 1 audio, 2 text; returns the duration in ms. */
    public long load(List<List<l0_2>> groups) throws Exception {
        return parse(dataSourceFactory.read(uri), groups);
    }

    protected abstract long parse(String manifest, List<List<l0_2>> groups) throws Exception;
}
