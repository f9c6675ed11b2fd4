// Stand-in for AndroidX OnBackPressedCallback: handles Back while enabled.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

public abstract class b_2 {
    final boolean enabled;
    LifecycleOwner owner;

    public b_2(boolean enabled) {
        this.enabled = enabled;
    }

    public abstract void b();
}
