/*
 * Returns the AppDatabase that AppDatabase.getInstance caches, so every caller gets the same
 * database object.
 */
package modules;

import com.TVPlayApplication;
import com.dorraro.AppDatabase;

public final class DatabaseModule {
    public static AppDatabase provideAppDatabase(AppModule module, TVPlayApplication application) {
        return AppDatabase.getInstance(application);
    }
}
