/*
 * Checks, by parsing raw JSON with Gson, which inactivity duration LoginResponse reports for STB:
 * the first STB entry wins, so 900 beats the later 30; an empty or absent list gives 0.
 */
package com.network.responses.login;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import org.junit.Test;

public class LoginResponseTest {
    private static long duration(String json) {
        return new Gson().fromJson(json, LoginResponse.class).getStbInactivityDuration();
    }

    @Test
    public void stbInactivityDurationIsTheFirstStbEntry() {
        assertEquals(900, duration("{\"inactivityLimits\":[{\"deviceType\":\"MOBILE\",\"duration\":\"60\"},"
                + "{\"deviceType\":\"STB\",\"duration\":\"900\"},{\"deviceType\":\"STB\",\"duration\":\"30\"}],"
                + "\"tenant\":{},\"users\":[{}],\"subscriptions\":[{}],\"contact\":{}}"));
        // The type match is case-sensitive, so a lowercase "stb" counts as no entry.
        assertEquals(0, duration("{\"inactivityLimits\":[{\"deviceType\":\"stb\",\"duration\":\"900\"}]}"));
        assertEquals(0, duration("{\"inactivityLimits\":[]}"));
        assertEquals(0, duration("{}"));
    }
}
