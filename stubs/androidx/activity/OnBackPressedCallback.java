// Stand-in for AndroidX OnBackPressedCallback: handles Back while enabled.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public abstract class OnBackPressedCallback {
    final boolean enabled;
    LifecycleOwner owner;

    public OnBackPressedCallback(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void handleOnBackPressed();
}
