// Stand-in for AndroidX OnBackPressedDispatcher: gives Back to the newest enabled callback of a live owner.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;

public class OnBackPressedDispatcher {
    private final List<OnBackPressedCallback> callbacks = new ArrayList<>();

    public void addCallback(LifecycleOwner owner, OnBackPressedCallback callback) {
        callback.owner = owner;
        callbacks.add(callback);
    }

    public boolean onBackPressed() {
        callbacks.removeIf(callback -> callback.owner.isDestroyed());
        for (int i = callbacks.size() - 1; i >= 0; i--) {
            // The enabled flag is fixed at construction here; AndroidX callbacks can be toggled
            // with setEnabled.
            if (callbacks.get(i).enabled) {
                callbacks.get(i).handleOnBackPressed();
                return true;
            }
        }
        return false;
    }
}
