/*
 * Tests the Room database AppDatabase on raw SQLite files. It checks that getInstance caches one
 * instance and its DAOs, which columns the tables get, and how opening reacts to a wrong table, a
 * changed identity hash and an older version. Reflection clears the cached instance before and
 * after each test.
 */
package com.dorraro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.room.Room;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // The cached instance outlives each test's files.
    @Before
    @After
    public void forgetInstance() throws Exception {
        Field instance = AppDatabase.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // Relies on AppDatabase keeping its cached object in a static field named instance.
        instance.set(null, null);
    }

    /**
     * Joins each row's columns with spaces and formats the rows as a list, e.g. '[id INTEGER 1
     * 1]'; a NULL column shows as 'null'.
     */
    private static String rows(SQLiteDatabase db, String sql) {
        List<String> rows = new ArrayList<>();
        try (Cursor c = db.rawQuery(sql, null)) {
            while (c.moveToNext()) {
                List<String> row = new ArrayList<>();
                for (int i = 0; i < c.getColumnCount(); i++) {
                    row.add(c.getString(i));
                }
                rows.add(String.join(" ", row));
            }
        }
        return rows.toString();
    }

    private SQLiteDatabase file(String name) {
        // Creates the file when it is missing, so a test can seed a database before Room opens it.
        return context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
    }

    @Test
    public void getInstanceOpensOneFile() {
        AppDatabase database = AppDatabase.getInstance(context);
        assertSame(database, AppDatabase.getInstance(context));
        assertSame(database.getWatchlistDao(), database.getWatchlistDao());
        assertSame(database.getContinueWatchingDao(), database.getContinueWatchingDao());
        try (SQLiteDatabase db = file("appDatabase.db")) {
            String info = "SELECT name, type, \"notnull\", pk FROM pragma_table_info('";
            // Each row reads name, type, notnull and pk: 'id INTEGER 1 1' is a required primary
            // key, and 'movieId INTEGER 1 0' is required but not part of the key.
            assertEquals("[id INTEGER 1 1, movieId INTEGER 1 0]", rows(db, info + "WatchlistMovie')"));
            assertEquals("[id INTEGER 1 1, movieId INTEGER 1 0, watchedSeconds INTEGER 1 0, totalSeconds INTEGER 1 0]",
                    rows(db, info + "ContinueWatchingMovie')"));
            // The single master row is pinned exactly, so a change to either entity's schema
            // alters the stored identity hash and fails this check.
            assertEquals("[42 84956fa206c72d2ffa81f9f427d17086]", rows(db, "SELECT * FROM room_master_table"));
        }
    }

    /**
     * Expects opening the named file through Room to throw IllegalStateException, and returns it
     * so the caller can check the message.
     */
    private IllegalStateException openFails(String name) {
        return assertThrows(IllegalStateException.class,
                () -> Room.databaseBuilder(context, AppDatabase.class, name).c().a().b());
    }

    @Test
    public void openValidatesAndMigratesDestructively() {
        try (SQLiteDatabase db = file("other.db")) {
            db.execSQL("CREATE TABLE WatchlistMovie (id INTEGER PRIMARY KEY, title TEXT)");
        }
        // A table with the same name but other columns fails validation, and the message lists the
        // expected schema and the found one, including its title column.
        String message = openFails("other.db").getMessage();
        assertTrue(message, message.contains("WatchlistMovie(com.dorraro.WatchlistMovie).\n Expected:\n"));
        assertTrue(message, message.contains("Found:\nTableSchema[name=WatchlistMovie, columns={")
                && message.contains("title=Column[name=title, type=TEXT"));

        try (SQLiteDatabase db = file("hash.db")) {
            // Room first creates a valid file, then the stored identity hash is overwritten with
            // 'x' through the raw handle.
            Room.databaseBuilder(context, AppDatabase.class, "hash.db").c().a().b();
            db.execSQL("UPDATE room_master_table SET identity_hash = 'x'");
        }
        assertTrue(openFails("hash.db").getMessage().contains("identity hash x"));

        try (SQLiteDatabase db = file("old.db")) {
            db.execSQL("CREATE TABLE WatchlistMovie (title TEXT)");
            db.setVersion(2);
        }
        // A file at version 2 opens without error, and afterwards WatchlistMovie has Room's
        // columns, so the old table was dropped and created again.
        Room.databaseBuilder(context, AppDatabase.class, "old.db").c().a().b();
        try (SQLiteDatabase db = file("old.db")) {
            assertEquals("[id, movieId]", rows(db, "SELECT name FROM pragma_table_info('WatchlistMovie')"));
        }
    }
}
