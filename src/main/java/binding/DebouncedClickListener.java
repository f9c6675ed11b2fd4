package binding;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/** Reports one click of a quick series: further clicks are ignored until the main looper runs a re-enable post. */
public abstract class DebouncedClickListener implements View.OnClickListener {
    private boolean enabled = true;

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            new Handler(Looper.getMainLooper()).post(() -> enabled = true);
            doClick(v);
        }
    }

    public abstract void doClick(View v);
}
