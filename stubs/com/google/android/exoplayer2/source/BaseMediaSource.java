// Stand-in for ExoPlayer's BaseMediaSource: a media item's source, whose manifest gives its tracks and duration.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

import java.util.List;

public abstract class BaseMediaSource {
    protected final DataSource.Factory dataSourceFactory;
    protected final Uri uri;

    protected BaseMediaSource(DataSource.Factory dataSourceFactory, MediaItem mediaItem) {
        this.dataSourceFactory = dataSourceFactory;
        this.uri = mediaItem.uri;
    }

    /** Reads the manifest into the groups of renderers 0 video, 1 audio, 2 text; returns the duration in ms. */
    public long load(List<List<TrackGroup>> groups) throws Exception {
        return parse(dataSourceFactory.read(uri), groups);
    }

    protected abstract long parse(String manifest, List<List<TrackGroup>> groups) throws Exception;
}
