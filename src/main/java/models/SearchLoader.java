/*
 * A static setter writes a VideoViewListener into a SearchResult's package-private field.
 */
package models;

import listener.VideoViewListener;

public final class SearchLoader {
    public static void setVideoViewListener(SearchResult target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }
}
