/*
 * Describes one carousel item: its id and title, a type that decides what a click does in
 * SeasonData, a state, a visibility flag and the category id passed to loadCategory. contentSize
 * is the only field with a setter.
 */
package com.model;

import java.io.Serializable;

public class CarouselElement implements Serializable {
    private int id;
    private String title;
    private Type type;
    private boolean carousel;
    private String state;
    private VisibilityDetails visibilityDetails;
    private int categoryId;
    private String url;
    private DashboardElement.ContentSize contentSize;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public Type getType() {
        return type;
    }

    public boolean isCarousel() {
        return carousel;
    }

    public String getState() {
        return state;
    }

    public VisibilityDetails getVisibilityDetails() {
        return visibilityDetails;
    }

    public int getCategoryId() {
        return categoryId;
    }

    public String getUrl() {
        return url;
    }

    public DashboardElement.ContentSize getContentSize() {
        return contentSize;
    }

    public void setContentSize(DashboardElement.ContentSize contentSize) {
        this.contentSize = contentSize;
    }

    /**
     * SeasonData.open checks TV_SERIES, VOD_CATEGORY and BANNER. VOD and a null type both fall
     * through to the state and subscription checks.
     */
    public enum Type {
        VOD,
        VOD_CATEGORY,
        BANNER,
        TV_SERIES
    }

    /**
     * The only value. A null visibilityDetails lets SeasonData.open go on to the player.
     */
    public enum VisibilityDetails {
        MISSING_SUBSCRIPTION
    }
}
