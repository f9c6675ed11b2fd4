/*
 * Prints the visible text of the running app once the dashboard is showing and its content has
 * stopped changing. The wait polls a silent count of visible non-empty TextViews and succeeds
 * after more than 20 polls in a row return the same count. A final printing pass then writes each
 * text, indented by its depth.
 */
package launcher;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.tv.ui.DashboardFragment;

import com.view.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import support.TestServer;

/** The host's part: starts the stand-in API server, then MainActivity, and prints what the screen shows. */
@RunWith(RobolectricTestRunner.class)
public class ShowApp {
    @Test
    public void show() throws Exception {
        TestServer.start();
        MainActivity activity = TestServer.startApp();
        View content = activity.findViewById(android.R.id.content);
        int[] last = {-1};
        int[] stable = {0};
        TestServer.waitFor(() -> {
            int count = print(content, "", false);
            // last starts at -1, so the first poll never counts as stable; with waitFor's 10 ms
            // sleep, 21 equal polls take at least about 210 ms.
            stable[0] = count == last[0] ? stable[0] + 1 : 0;
            last[0] = count;
            return activity.getCurrentFragment() instanceof DashboardFragment && count > 0 && stable[0] > 20;
        });
        print(content, "", true);
    }

    private static int print(View view, String indent, boolean out) {
        // A hidden view hides its whole subtree, whatever the visibility of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return 0;
        }
        int count = 0;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            if (out) {
                System.out.println(indent + ((TextView) view).getText());
            }
            count++;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                count += print(group.getChildAt(i), indent + "  ", out);
            }
        }
        return count;
    }
}
