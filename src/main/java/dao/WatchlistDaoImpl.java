/*
 * Implements the empty interface. The constructor keeps nothing, and getRequiredConverters returns
 * an empty immutable list.
 */
package dao;

import androidx.room.RoomDatabase;

import java.util.List;

public final class WatchlistDaoImpl implements WatchlistDao {
    public WatchlistDaoImpl(RoomDatabase database) {
    }

    public static List<Class<?>> getRequiredConverters() {
        return List.of();
    }
}
