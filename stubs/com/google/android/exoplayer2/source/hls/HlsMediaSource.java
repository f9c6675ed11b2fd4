// Stand-in for ExoPlayer's HlsMediaSource: reads the variants, audio and subtitle renditions of a playlist.
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.upstream.DataSource;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class HlsMediaSource extends BaseMediaSource {
    private HlsMediaSource(DataSource.Factory dataSourceFactory, MediaItem mediaItem) {
        super(dataSourceFactory, mediaItem);
    }

    /** A master playlist's duration is that of its first variant's playlist, known once it has an end. */
    @Override
    public long load(List<List<TrackGroup>> groups) throws Exception {
        String master = dataSourceFactory.read(uri);
        long duration = parse(master, groups);
        // Only the first variant's media playlist is read, and only for its duration, whereas
        // ExoPlayer loads the playlists of the variants it plays.
        Matcher variant = Pattern.compile("#EXT-X-STREAM-INF:.*\\R(\\S+)").matcher(master);
        return variant.find()
            ? parse(dataSourceFactory.read(Uri.parse(URI.create(uri.toString()).resolve(variant.group(1)).toString())), groups)
            : duration;
    }

    /** Variants form renderer 0's one group; each rendition is a group of renderer 1 or 2. */
    @Override
    protected long parse(String manifest, List<List<TrackGroup>> groups) {
        List<Format> variants = new ArrayList<>();
        double seconds = 0;
        for (String line : manifest.split("\\r?\\n")) {
            if (line.startsWith("#EXT-X-STREAM-INF:")) {
                String resolution = attribute(line, "RESOLUTION");
                variants.add(new Format(null, Integer.parseInt(attribute(line, "BANDWIDTH")),
                    resolution == null ? -1 : Integer.parseInt(resolution.substring(resolution.indexOf('x') + 1))));
            } else if (line.startsWith("#EXT-X-MEDIA:")) {
                int renderer = List.of("VIDEO", "AUDIO", "SUBTITLES").indexOf(attribute(line, "TYPE"));
                if (renderer > 0) {
                    groups.get(renderer).add(new TrackGroup(new Format(attribute(line, "LANGUAGE"), -1, -1)));
                }
            } else if (line.startsWith("#EXTINF:")) {
                seconds += Double.parseDouble(line.substring(8, line.indexOf(',')));
            }
        }
        if (!variants.isEmpty()) {
            groups.get(0).add(new TrackGroup(variants.toArray(new Format[0])));
        }
        return manifest.contains("#EXT-X-ENDLIST") ? Math.round(seconds * 1000) : C.TIME_UNSET;
    }

    private static String attribute(String line, String name) {
        // A quoted value ends at its first comma here, while ExoPlayer's playlist parser reads it
        // to the closing quote.
        Matcher matcher = Pattern.compile("[:,]" + name + "=\"?([^\",]*)").matcher(line);
        return matcher.find() ? matcher.group(1) : null;
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        public HlsMediaSource createMediaSource(MediaItem mediaItem) {
            return new HlsMediaSource(dataSourceFactory, mediaItem);
        }
    }
}
