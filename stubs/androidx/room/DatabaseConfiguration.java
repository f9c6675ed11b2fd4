// Stand-in for Room's DatabaseConfiguration: what the builder hands to the generated database.
package androidx.room;

import android.content.Context;

import sqlite.SqlOpenHelper;

public class DatabaseConfiguration {
    public final SqlOpenHelper.Factory a;
    public final Context b;
    public final String c;
    final boolean destructiveMigration;

    DatabaseConfiguration(SqlOpenHelper.Factory factory, Context context, String name, boolean destructiveMigration) {
        a = factory;
        b = context;
        c = name;
        this.destructiveMigration = destructiveMigration;
    }
}
