// Stand-in for AndroidX SupportSQLiteDatabase: the framework's SQLiteDatabase behind the calls used here.
package sqlite;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public class SqlDatabase {
    private final SQLiteDatabase db;

    SqlDatabase(SQLiteDatabase db) {
        this.db = db;
    }

    public void execSQL(String sql) {
        db.execSQL(sql);
    }

    public Cursor query(String sql, String... args) {
        return db.rawQuery(sql, args);
    }
}
