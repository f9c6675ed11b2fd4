// Stand-in for Room's RoomDatabase: its builder makes the generated <Class>_Impl and opens its file.
package androidx.room;

import android.content.Context;
import android.os.Looper;

import java.util.List;
import java.util.Map;

import sqlite.SqlDatabase;
import sqlite.SqlOpenHelper;

public abstract class RoomDatabase {
    protected volatile SqlDatabase a;
    protected List<Callback> h;

    protected abstract SqlOpenHelper h(DatabaseConfiguration config);

    protected abstract InvalidationTracker g();

    protected abstract Map<Class<?>, List<Class<?>>> m();

    protected void r(SqlDatabase db) {
        // Room starts its change tracker here; nothing in this app observes changes.
    }

    public abstract static class Callback {
        public void a(SqlDatabase db) {
        }

        public void b(SqlDatabase db) {
        }

        public void c(SqlDatabase db) {
        }
    }

    public record Builder<T extends RoomDatabase>(Context context, Class<T> klass, String name,
            boolean destructiveMigration, boolean mainThreadQueries) {

        // fallbackToDestructiveMigration: a version change drops and recreates the tables.
        public Builder<T> c() {
            return new Builder<>(context, klass, name, true, mainThreadQueries);
        }

        // allowMainThreadQueries: without it, b() refuses to open the file on the main thread.
        public Builder<T> a() {
            return new Builder<>(context, klass, name, destructiveMigration, true);
        }

        public T b() {
            if (!mainThreadQueries && Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot access database on the main thread");
            }
            T db;
            try {
                db = klass.cast(klass.getClassLoader().loadClass(klass.getName() + "_Impl")
                        .getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("cannot find implementation for " + klass.getName(), e);
            }
            db.h(new DatabaseConfiguration(SqlOpenHelper::new, context, name, destructiveMigration))
                    .getWritableDatabase();
            return db;
        }
    }
}
