/*
 * Holds one process-wide Room database stored in appDatabase.db and exposes its watchlist and
 * continue-watching DAOs, reached through getInstance.
 */
package com.dorraro;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import dao.ContinueWatchingDao;
import dao.WatchlistDao;

public abstract class AppDatabase extends RoomDatabase {

    private static volatile AppDatabase instance;

    /**
     * Synchronized, so concurrent first calls build only one database; the context from the first
     * call is used, and later contexts are ignored.
     */
    public static synchronized AppDatabase getInstance(final Context context) {
        if (instance == null) {
            instance = buildDatabase(context);
        }
        return instance;
    }

    private static AppDatabase buildDatabase(final Context context) {
        return Room.databaseBuilder(context,
                AppDatabase.class, "appDatabase.db")
                .c()
                .a()
                .b();
    }

    public abstract WatchlistDao getWatchlistDao();

    public abstract ContinueWatchingDao getContinueWatchingDao();
}
