/*
 * Thin wrappers over android.util.Log that write debug or error entries under a tag.
 */
package utils;

import android.util.Log;

public final class Logger {
    /**
     * Uses the full class name as the tag, e.g. network.NetworkClient.
     */
    public static void log(Class<?> source, String message) {
        Log.d(source.getName(), message);
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }

    public static void error(String tag, String message) {
        Log.e(tag, message);
    }

    public static void exception(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
