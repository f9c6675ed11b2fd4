// Stand-in for ExoPlayer's Util: the user agent.
package x4;

import android.content.Context;
import android.os.Build;

public final class q0_2 {
    public static String e0(Context context, String applicationName) {
        return applicationName + " (Linux;Android " + Build.VERSION.RELEASE + ") ExoPlayerLib";
    }
}
