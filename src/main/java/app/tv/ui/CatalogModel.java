/*
 * Holds only a package-private VideoViewListener, which CatalogLoader fills in.
 */
package app.tv.ui;

import listener.VideoViewListener;

public class CatalogModel {
    VideoViewListener videoViewListener;
}
