// Stand-in for Leanback's ProgressBarManager: shows or hides the browse progress bar.
package androidx.leanback.app;

import android.view.View;

public class ProgressBarManager {
    View progressBar;

    // Always enabled here.
    public void a() {
    }

    public void d() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void b() {
        progressBar.setVisibility(View.GONE);
    }
}
