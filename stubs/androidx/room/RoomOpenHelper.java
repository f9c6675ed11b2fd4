// Stand-in for Room's RoomOpenHelper: creates, migrates and checks the schema through the generated Delegate.
package androidx.room;

import android.database.Cursor;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

public class RoomOpenHelper extends SqlOpenHelper.Callback {
    private final DatabaseConfiguration configuration;
    private final Delegate delegate;
    private final String identityHash;
    private final String legacyHash;

    public RoomOpenHelper(DatabaseConfiguration configuration, Delegate delegate, String identityHash,
            String legacyHash) {
        super(delegate.version);
        this.configuration = configuration;
        this.delegate = delegate;
        this.identityHash = identityHash;
        this.legacyHash = legacyHash;
    }

    @Override
    public void onCreate(SqlDatabase db) {
        delegate.a(db);
        // A file that already held other tables fails here, inside the creating transaction.
        validate(db);
        delegate.c(db);
    }

    @Override
    public void onUpgrade(SqlDatabase db, int oldVersion, int newVersion) {
        if (!configuration.destructiveMigration) {
            throw new IllegalStateException("A migration from " + oldVersion + " to " + newVersion
                    + " was required but not found.");
        }
        delegate.e(db);
        delegate.b(db);
        delegate.a(db);
        delegate.f(db);
    }

    @Override
    public void onOpen(SqlDatabase db) {
        // A file made without Room has no identity row; only its schema is checked.
        try (Cursor c = db.query("SELECT 1 FROM sqlite_master WHERE name = ?", "room_master_table")) {
            if (c.moveToFirst()) {
                checkIdentity(db);
            }
        }
        validate(db);
        delegate.d(db);
    }

    private void checkIdentity(SqlDatabase db) {
        try (Cursor c = db.query("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")) {
            String hash = c.moveToFirst() ? c.getString(0) : null;
            if (!identityHash.equals(hash) && !legacyHash.equals(hash)) {
                throw new IllegalStateException("Room cannot verify the data integrity: identity hash " + hash);
            }
        }
    }

    private void validate(SqlDatabase db) {
        ValidationResult result = delegate.g(db);
        if (!result.valid()) {
            throw new IllegalStateException("The database schema does not match: " + result.message());
        }
    }

    // a creates the tables and identity row, b drops them, c follows a creation, d every open, e and f
    // come before and after a migration, g compares the file's tables with the expected ones.
    public abstract static class Delegate {
        final int version;

        public Delegate(int version) {
            this.version = version;
        }

        public abstract void a(SqlDatabase db);

        public abstract void b(SqlDatabase db);

        protected abstract void c(SqlDatabase db);

        public abstract void d(SqlDatabase db);

        public abstract void e(SqlDatabase db);

        public abstract void f(SqlDatabase db);

        protected abstract ValidationResult g(SqlDatabase db);
    }

    public record ValidationResult(boolean valid, String message) {
    }
}
