// Stand-in for Leanback's BackgroundManager: the screen's background (nothing is drawn here).
package androidx.leanback.app;

import android.app.Activity;

public class BackgroundManager {
    public static BackgroundManager getInstance(Activity activity) {
        return new BackgroundManager();
    }
}
