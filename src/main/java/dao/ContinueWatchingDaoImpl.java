/*
 * Implements the empty interface. The constructor keeps nothing from its database, and
 * getRequiredConverters returns an empty immutable list.
 */
package dao;

import androidx.room.RoomDatabase;

import java.util.List;

public final class ContinueWatchingDaoImpl implements ContinueWatchingDao {
    public ContinueWatchingDaoImpl(RoomDatabase database) {
    }

    public static List<Class<?>> getRequiredConverters() {
        return List.of();
    }
}
