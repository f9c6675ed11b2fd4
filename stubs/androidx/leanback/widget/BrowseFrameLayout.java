// Stand-in for Leanback's BrowseFrameLayout: the browse screen's frame.
package androidx.leanback.widget;

import android.content.Context;
import android.widget.FrameLayout;

public class BrowseFrameLayout extends FrameLayout {
    public BrowseFrameLayout(Context context) {
        super(context);
    }
}
