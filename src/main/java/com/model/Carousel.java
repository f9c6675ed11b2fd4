/*
 * A titled list of carousel elements with an optional map of titles by language. SeasonData
 * prefers the map's entry for the current language and otherwise uses the plain title.
 */
package com.model;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class Carousel implements Serializable {
    private String title;
    private Map<String, String> titles;
    private List<CarouselElement> elements;

    public String getTitle() {
        return title;
    }

    public Map<String, String> getTitles() {
        return titles;
    }

    public List<CarouselElement> getElements() {
        return elements;
    }
}
