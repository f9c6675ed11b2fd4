/*
 * An immutable tracking event, made of the event type, an item id, a position and whether a VOD or
 * a channel plays. TrackingApi.track posts it as the request body.
 */
package com.network.requests;

public class TrackingRequest {
    private final EventType eventType;
    private final int id;
    private final int position;
    private final VideoType videoType;

    public TrackingRequest(EventType eventType, int id, int position, VideoType videoType) {
        this.eventType = eventType;
        this.id = id;
        this.position = position;
        this.videoType = videoType;
    }

    public enum EventType {
        START,
        PLAYING,
        STOP
    }

    public enum VideoType {
        VOD,
        CHANNEL
    }
}
