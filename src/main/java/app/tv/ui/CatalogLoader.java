/*
 * Writes a VideoViewListener into a CatalogModel's package-private field, so code outside the
 * model can supply it.
 */
package app.tv.ui;

import listener.VideoViewListener;

public final class CatalogLoader {
    public static void setVideoViewListener(CatalogModel target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }
}
