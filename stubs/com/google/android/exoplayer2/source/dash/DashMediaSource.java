// Stand-in for ExoPlayer's DashMediaSource: reads the adaptation sets, representations and duration of an MPD.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.StringReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class DashMediaSource extends BaseMediaSource {
    private DashMediaSource(DataSource.Factory dataSourceFactory, MediaItem mediaItem) {
        super(dataSourceFactory, mediaItem);
    }

    /** Each video, audio or text adaptation set is a group of renderer 0, 1 or 2. */
    @Override
    protected long parse(String manifest, List<List<TrackGroup>> groups) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(manifest));
        long duration = C.TIME_UNSET;
        String type = "";
        String language = null;
        List<Format> formats = new ArrayList<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG && name.equals("MPD")) {
                String value = parser.getAttributeValue(null, "mediaPresentationDuration");
                // Duration.parse takes days, hours, minutes and seconds only, so a duration with
                // years or months throws here, where ExoPlayer's xs:duration parser accepts it.
                duration = value == null ? C.TIME_UNSET : Duration.parse(value).toMillis();
            } else if (event == XmlPullParser.START_TAG && name.equals("AdaptationSet")) {
                type = parser.getAttributeValue(null, "contentType") + parser.getAttributeValue(null, "mimeType");
                language = parser.getAttributeValue(null, "lang");
                formats.clear();
            } else if (event == XmlPullParser.START_TAG && name.equals("Representation")) {
                type += parser.getAttributeValue(null, "mimeType");
                formats.add(new Format(language, number(parser, "bandwidth"), number(parser, "height")));
            } else if (event == XmlPullParser.END_TAG && name.equals("AdaptationSet")) {
                int renderer = type.contains("video") ? 0 : type.contains("audio") ? 1 : type.contains("text") ? 2 : -1;
                if (renderer >= 0) {
                    groups.get(renderer).add(new TrackGroup(formats.toArray(new Format[0])));
                }
            }
        }
        return duration;
    }

    private static int number(XmlPullParser parser, String name) {
        String value = parser.getAttributeValue(null, name);
        return value == null ? -1 : Integer.parseInt(value);
    }

    public static final class Factory {
        private final DataSource.Factory dataSourceFactory;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** The stand-in opens no encrypted media, so the session manager isn't kept. */
        public Factory setDrmSessionManager(DefaultDrmSessionManager drmSessionManager) {
            return this;
        }

        public DashMediaSource createMediaSource(MediaItem mediaItem) {
            return new DashMediaSource(dataSourceFactory, mediaItem);
        }
    }
}
