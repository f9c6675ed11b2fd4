/*
 * Serializable login result carrying account status, tenant, users, contact and per-device
 * inactivity limits, with a helper that turns the STB limit into a number.
 */
package com.network.responses.login;

import java.io.Serializable;
import java.util.List;

public class LoginResponse implements Serializable {

    String id;
    String status;
    boolean enabled;
    boolean pinProtected;

    List<Subscription> subscriptions;
    Tenant tenant;
    List<User> users;
    List<InactivityLimit> inactivityLimits;

    Contact contact;

    public Contact getContact() {
        return contact;
    }

    public List<InactivityLimit> getInactivityLimits() {
        return inactivityLimits;
    }

    public String getStatus() {
        return status;
    }

    public Tenant getTenant() {
        return tenant;
    }

    // Inactivity duration configured for STB devices, or 0 when none is set.
    public long getStbInactivityDuration() {
        // A null or empty list skips the loop and falls through to 0.
        boolean isInactivityLimitsAvailable = getInactivityLimits() != null && getInactivityLimits().size() > 0;
        if (isInactivityLimitsAvailable) {
            for (InactivityLimit inactivityLimit : getInactivityLimits()) {
                // Compares deviceType with the enum constant's name, so the stored string must be
                // exactly "STB"; the first matching entry wins and later ones are ignored.
                if (inactivityLimit.getDeviceType().equals(InactivityLimit.DeviceType.STB.name())) {
                    // Long.parseLong turns "300" into 300 and throws NumberFormatException for a
                    // non-numeric duration.
                    return Long.parseLong(inactivityLimit.getDuration());
                }
            }
        }
        return 0;
    }

    public List<User> getUsers() {
        return users;
    }
}
