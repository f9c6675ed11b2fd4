// Stand-in for Room's InvalidationTracker: nothing in this app observes table changes.
package androidx.room;

import java.util.Map;
import java.util.Set;

public class InvalidationTracker {
    public InvalidationTracker(RoomDatabase database, Map<String, String> shadowTablesMap,
            Map<String, Set<String>> viewTables, String... tableNames) {
    }
}
