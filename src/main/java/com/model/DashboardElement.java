/*
 * A dashboard row: a carousel plus a content size. SeasonData treats every element in a
 * BANNER-sized row as a link, except series and categories.
 */
package com.model;

import java.io.Serializable;

public class DashboardElement implements Serializable {
    private ContentSize contentSize;
    private Carousel carousel;

    public ContentSize getContentSize() {
        return contentSize;
    }

    public Carousel getCarousel() {
        return carousel;
    }

    public enum ContentSize {
        BANNER,
        NORMAL
    }
}
