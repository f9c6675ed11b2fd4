/*
 * Converts milliseconds or colon-separated durations to whole seconds.
 */
package utils;

public final class TimeUtils {
    public static int toSeconds(int millis) {
        // Integer division truncates, so 1999 ms gives 1.
        return millis / 1000;
    }

    /** A duration such as "01:30:00", "90:00" or "5400" in seconds. */
    public static int parseSeconds(String duration) {
        int seconds = 0;
        for (String part : duration.split(":")) {
            // Each part moves the total up one base-60 place: "01:30:00" gives 1, then 90, then
            // 5400. An empty part throws NumberFormatException.
            seconds = seconds * 60 + Integer.parseInt(part.trim());
        }
        return seconds;
    }
}
