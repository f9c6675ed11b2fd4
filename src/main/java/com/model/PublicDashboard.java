/*
 * The dashboard returned by getPublicDashboard: an id that fits getDashboardElements, and a name.
 */
package com.model;

import java.io.Serializable;

public class PublicDashboard implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
