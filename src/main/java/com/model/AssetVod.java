/*
 * Serializable data read through getters; only videoType has a setter. The one constructor copies
 * id and title from a carousel element and keeps the element and the row index. It leaves stream,
 * catch-up, channel, metadata, progress and details unset, at null or zero. The object can travel
 * in a Bundle inside MediaItemDetails, so every field type must stay Serializable.
 */
package com.model;

import com.network.requests.TrackingRequest;

import java.io.Serializable;

/**
 * A playable asset as the API sends it, or a dashboard row's item made from a carousel element.
 */
public class AssetVod implements Serializable {
    private int id;
    private String title;
    private String description;
    private String streamUrl;
    private String catchupUrl;
    private int channelId;
    private TrackingRequest.VideoType videoType;
    private AssetVodMetadata metadata;
    private WatchProgress watchProgress;
    private Details details;
    /**
     * Set by the constructor. SeasonData.open reads it to choose what a click does.
     */
    private CarouselElement carouselElement;
    /**
     * Dashboard row of the item; SeasonData passes 0 for every grid item.
     */
    private int rowIndex;

    public AssetVod(CarouselElement carouselElement, int rowIndex) {
        this.carouselElement = carouselElement;
        this.rowIndex = rowIndex;
        // Only id and title are copied, e.g. element id 42 titled "News" gives id 42, title "News"
        // and a null description.
        this.id = carouselElement.getId();
        this.title = carouselElement.getTitle();
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStreamUrl() {
        return streamUrl;
    }

    public String getCatchupUrl() {
        return catchupUrl;
    }

    public int getChannelId() {
        return channelId;
    }

    public TrackingRequest.VideoType getVideoType() {
        return videoType;
    }

    public void setVideoType(TrackingRequest.VideoType videoType) {
        this.videoType = videoType;
    }

    public AssetVodMetadata getMetadata() {
        return metadata;
    }

    public WatchProgress getWatchProgress() {
        return watchProgress;
    }

    public Details getDetails() {
        return details;
    }

    public CarouselElement getCarouselElement() {
        return carouselElement;
    }

    public int getRowIndex() {
        return rowIndex;
    }

    /**
     * The nested types are Serializable as well, or serializing an AssetVod that holds them would
     * fail.
     */
    public static class WatchProgress implements Serializable {
        private int position;

        public int getPosition() {
            return position;
        }
    }

    public static class Details implements Serializable {
        /**
         * Duration kept as a string, unparsed.
         */
        private String duration;

        public String getDuration() {
            return duration;
        }
    }
}
