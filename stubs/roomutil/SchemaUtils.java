// Stand-in for Room's DBUtil: the schema helper the generated code calls.
package roomutil;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import sqlite.SqlDatabase;

public final class SchemaUtils {
    public static void dropFtsSyncTriggers(SqlDatabase db) {
        List<String> triggers = new ArrayList<>();
        try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")) {
            while (c.moveToNext()) {
                triggers.add(c.getString(0));
            }
        }
        for (String trigger : triggers) {
            if (trigger.startsWith("room_fts_content_sync_")) {
                db.execSQL("DROP TRIGGER IF EXISTS " + trigger);
            }
        }
    }
}
