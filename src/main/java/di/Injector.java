/*
 * Holds one static AppComponent. getComponent returns null until setComponent has been called, so
 * every injecting constructor depends on it.
 */
package di;

import app.inject.AppComponent;

public final class Injector {
    private static AppComponent component;

    public static AppComponent getComponent() {
        return component;
    }

    public static void setComponent(AppComponent component) {
        Injector.component = component;
    }
}
