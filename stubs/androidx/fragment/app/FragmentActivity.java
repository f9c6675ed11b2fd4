// Stand-in for AndroidX FragmentActivity: one fragment at a time; Back goes to the dispatcher first.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;

public class FragmentActivity extends Activity {
    private final OnBackPressedDispatcher dispatcher = new OnBackPressedDispatcher();
    private FrameLayout container;
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        container = new FrameLayout(this);
        setContentView(container);
    }

    public void showFragment(Fragment fragment, String tag) {
        // Unlike AndroidX, the outgoing fragment gets only onDestroy, with no pause, stop, view
        // destruction or detach, and there is no back stack.
        if (current != null) {
            current.onDestroy();
            current.destroyed = true;
        }
        container.removeAllViews();
        current = fragment;
        fragment.activity = this;
        fragment.onAttach(this);
        fragment.onCreate(null);
        View view = fragment.onCreateView(getLayoutInflater(), container, null);
        fragment.view = view;
        if (view != null) {
            container.addView(view);
            fragment.onViewCreated(view, null);
        }
        fragment.onActivityCreated(null);
        fragment.onResume();
    }

    public Fragment getCurrentFragment() {
        return current;
    }

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return dispatcher;
    }

    @Override
    public void onBackPressed() {
        if (!dispatcher.onBackPressed()) {
            finish();
        }
    }
}
