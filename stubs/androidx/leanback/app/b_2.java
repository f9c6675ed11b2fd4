// Stand-in for Leanback's BackgroundManager: the screen's background (nothing is drawn here).
package androidx.leanback.app;

import android.app.Activity;

public class b_2 {
    public static b_2 f(Activity activity) {
        return new b_2();
    }
}
