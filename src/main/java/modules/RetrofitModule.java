/*
 * Returns the AppModule's VideoViewListener, which the module creates on first request and then
 * reuses.
 */
package modules;

import listener.VideoViewListener;

import com.TVPlayApplication;

public final class RetrofitModule {
    public static VideoViewListener provideVideoViewListener(AppModule module, TVPlayApplication application) {
        return module.getVideoViewListener();
    }
}
