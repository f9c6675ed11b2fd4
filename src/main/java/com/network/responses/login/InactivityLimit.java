/*
 * Serializable holder for one device type and its inactivity duration, both kept as strings;
 * DeviceType names are what deviceType is compared with.
 */
package com.network.responses.login;

import java.io.Serializable;

public class InactivityLimit implements Serializable {

    String deviceType;
    String duration;


    public String getDeviceType() {
        return deviceType;
    }


    public String getDuration() {
        return duration;
    }

    public enum DeviceType {
        STB,
        MOBILE
    }
}
