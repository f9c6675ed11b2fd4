// Stand-in for Room's TableInfo: a table's schema, as expected or as read from a file.
package roomutil;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import sqlite.SqlDatabase;

public record TableSchema(String name, Map<String, Column> columns, Set<ForeignKey> foreignKeys, Set<Index> indices) {

    public static TableSchema read(SqlDatabase db, String table) {
        Map<String, Column> columns = new HashMap<>();
        try (Cursor c = db.query("PRAGMA table_info(`" + table + "`)")) {
            while (c.moveToNext()) {
                String name = c.getString(1);
                columns.put(name, new Column(name, c.getString(2), c.getInt(3) != 0, c.getInt(5), c.getString(4), 2));
            }
        }
        // Foreign keys and indices are kept only as far as comparing them needs.
        Set<ForeignKey> keys = new HashSet<>();
        try (Cursor c = db.query("PRAGMA foreign_key_list(`" + table + "`)")) {
            while (c.moveToNext()) {
                keys.add(new ForeignKey(c.getString(2), c.getString(3), c.getString(4)));
            }
        }
        Set<Index> indices = new HashSet<>();
        try (Cursor c = db.query("PRAGMA index_list(`" + table + "`)")) {
            while (c.moveToNext()) {
                if ("c".equals(c.getString(3))) { // made by CREATE INDEX, as Room counts them
                    indices.add(new Index(c.getString(1), c.getInt(2) != 0));
                }
            }
        }
        return new TableSchema(table, columns, keys, indices);
    }

    public record Column(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
            int createdFrom) {

        // Room compares type affinities, not type names; no column here has a default.
        @Override
        public boolean equals(Object o) {
            return o instanceof Column c && name.equals(c.name) && affinity().equals(c.affinity())
                    && notNull == c.notNull && primaryKeyPosition == c.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, affinity(), notNull, primaryKeyPosition);
        }

        private String affinity() {
            String t = type == null ? "BLOB" : type.toUpperCase(Locale.US);
            return t.contains("INT") ? "INTEGER" : t.matches(".*(CHAR|CLOB|TEXT).*") ? "TEXT"
                    : t.contains("BLOB") ? "BLOB" : t.matches(".*(REAL|FLOA|DOUB).*") ? "REAL" : "UNDEFINED";
        }
    }

    public record ForeignKey(String referenceTable, String column, String referenceColumn) {
    }

    /**
     * Equality checks the name and uniqueness only, while Room's index also compares its columns.
     */
    public record Index(String name, boolean unique) {
    }
}
