// Stand-in for AndroidX LiveData: a value whose observers hear of it while their owners live.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class LiveData<T> {
    private final Map<Observer<T>, LifecycleOwner> observers = new LinkedHashMap<>();
    private T value;
    private boolean set;

    public void g(LifecycleOwner owner, Observer<T> observer) {
        observers.put(observer, owner);
        // Delivers at once whatever the owner's state; AndroidX ignores destroyed owners and
        // delivers only once started.
        if (set) {
            observer.a(value);
        }
    }

    public void setValue(T value) {
        this.value = value;
        set = true;
        for (Map.Entry<Observer<T>, LifecycleOwner> entry : new ArrayList<>(observers.entrySet())) {
            if (!entry.getValue().isDestroyed()) {
                entry.getKey().a(value);
            }
        }
    }

    public void postValue(T value) {
        new Handler(Looper.getMainLooper()).post(() -> setValue(value));
    }

    public T getValue() {
        return value;
    }
}
