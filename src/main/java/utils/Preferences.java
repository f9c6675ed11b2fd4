/*
 * Reads the account id and the MAC address as strings; each getter returns null when its key has
 * never been stored.
 */
package utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.TVPlayApplication;

/** Values kept in the app's default shared preferences. */
public final class Preferences {
    /**
     * Looked up again on each call through TVPlayApplication.getInstance().
     */
    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(TVPlayApplication.getInstance());
    }

    public static String getAccountId() {
        return preferences().getString("accountId", null);
    }

    public static String getMacAddress() {
        return preferences().getString("macAddress", null);
    }
}
