// Stand-in for ExoPlayer's DashMediaSource: reads the adaptation sets, representations and duration of an MPD.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.upstream.a_2.a_3;
import com.google.android.exoplayer2.x0_2;

import d4.a_2;
import d4.l0_2;

import java.io.StringReader;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

public final class DashMediaSource extends a_2 {
    private DashMediaSource(a_3 dataSourceFactory, x0_2 mediaItem) {
        super(dataSourceFactory, mediaItem);
    }

    /** Each video, audio or text adaptation set is a group of renderer 0, 1 or 2. */
    @Override
    protected long parse(String manifest, List<List<l0_2>> groups) throws Exception {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setInput(new StringReader(manifest));
        long duration = TIME_UNSET;
        String type = "";
        String language = null;
        List<Format> formats = new ArrayList<>();
        for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
            String name = parser.getName();
            if (event == XmlPullParser.START_TAG && name.equals("MPD")) {
                String value = parser.getAttributeValue(null, "mediaPresentationDuration");
                duration = value == null ? TIME_UNSET : Duration.parse(value).toMillis();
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
                    groups.get(renderer).add(new l0_2(formats.toArray(new Format[0])));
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
        private final a_3 dataSourceFactory;

        public Factory(a_3 dataSourceFactory) {
            this.dataSourceFactory = dataSourceFactory;
        }

        /** The stand-in opens no encrypted media, so the session manager isn't kept. */
        public Factory d(DefaultDrmSessionManager drmSessionManager) {
            return this;
        }

        public DashMediaSource b(x0_2 mediaItem) {
            return new DashMediaSource(dataSourceFactory, mediaItem);
        }
    }
}
