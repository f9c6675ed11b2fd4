/*
 * Holds only a package-private VideoViewListener, which FeedLoader fills in.
 */
package app.tv.ui;

import listener.VideoViewListener;

public class FeedModel {
    VideoViewListener videoViewListener;
}
