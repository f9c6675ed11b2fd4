/*
 * The tracking reply, carrying only an integer interval.
 */
package com.network.responses;

public class TrackingResponse {
    private int interval;

    public int getInterval() {
        return interval;
    }
}
