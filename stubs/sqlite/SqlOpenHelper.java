// Stand-in for AndroidX SupportSQLiteOpenHelper and its framework factory, over SQLiteOpenHelper.
package sqlite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SqlOpenHelper extends SQLiteOpenHelper {
    private final Callback callback;

    public SqlOpenHelper(Configuration configuration) {
        super(configuration.context, configuration.name, null, configuration.callback.version);
        callback = configuration.callback;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        callback.onCreate(new SqlDatabase(db));
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callback.onUpgrade(new SqlDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Room treats a downgrade like an upgrade.
        callback.onUpgrade(new SqlDatabase(db), oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        callback.onOpen(new SqlDatabase(db));
    }

    public interface Factory {
        SqlOpenHelper create(Configuration configuration);
    }

    public abstract static class Callback {
        final int version;

        protected Callback(int version) {
            this.version = version;
        }

        public abstract void onCreate(SqlDatabase db);

        public abstract void onUpgrade(SqlDatabase db, int oldVersion, int newVersion);

        public abstract void onOpen(SqlDatabase db);
    }

    public record Configuration(Context context, String name, Callback callback) {
        public static Builder builder(Context context) {
            return new Builder(context, null, null);
        }

        public record Builder(Context context, String name, Callback callback) {
            public Builder name(String name) {
                return new Builder(context, name, callback);
            }

            public Builder callback(Callback callback) {
                return new Builder(context, name, callback);
            }

            /**
             * This builds with a null callback too, where the AndroidX builder throws; the missing
             * callback then fails later, when the helper reads its version.
             */
            public Configuration build() {
                return new Configuration(context, name, callback);
            }
        }
    }
}
