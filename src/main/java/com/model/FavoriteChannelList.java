/*
 * A named list of channel ids, sent whole as the request body when favorite or locked lists are
 * saved.
 */
package com.model;

import java.io.Serializable;
import java.util.List;

public class FavoriteChannelList implements Serializable {
    private String id;
    private String name;
    private List<Integer> channelIds;

    /**
     * Stores the given list itself. SeriesData passes a fresh copy, so later selection changes
     * don't reach it.
     */
    public FavoriteChannelList(String id, String name, List<Integer> channelIds) {
        this.id = id;
        this.name = name;
        this.channelIds = channelIds;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public List<Integer> getChannelIds() {
        return channelIds;
    }

    public void setChannelIds(List<Integer> channelIds) {
        this.channelIds = channelIds;
    }
}
