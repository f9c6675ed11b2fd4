/*
 * Makes a new TokenStore on each call, and the store's own constructor requests its injection.
 */
package modules;

import com.TVPlayApplication;

import tokens.TokenStore;

public final class SettingsModule {
    public static TokenStore provideTokenStore(AppModule module, TVPlayApplication application) {
        return new TokenStore();
    }
}
