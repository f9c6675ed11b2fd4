// Stand-in for AndroidX Fragment: a screen that FragmentActivity shows and runs through its lifecycle.
package androidx.fragment.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.util.HashMap;
import java.util.Map;

public class Fragment implements LifecycleOwner, ViewModelStoreOwner {
    /**
     * A plain map kept for the fragment's whole life, in place of AndroidX's ViewModelStore, which
     * is cleared when the fragment is destroyed.
     */
    private final Map<Class<?>, Object> viewModels = new HashMap<>();
    private Bundle arguments;
    FragmentActivity activity;
    View view;
    boolean destroyed;

    public void L1(Bundle arguments) {
        this.arguments = arguments;
    }

    public Bundle B() {
        return arguments;
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onActivityCreated(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public FragmentActivity w() {
        return activity;
    }

    public FragmentActivity D() {
        return activity;
    }

    public FragmentActivity requireActivity() {
        if (activity == null) {
            throw new IllegalStateException(this + " not attached");
        }
        return activity;
    }

    public Context D1() {
        return requireActivity();
    }

    public String d0(int resId) {
        return D1().getString(resId);
    }

    public View i0() {
        return view;
    }

    public LifecycleOwner j0() {
        return this;
    }

    @Override
    public boolean isDestroyed() {
        return destroyed;
    }

    @Override
    public Map<Class<?>, Object> getViewModelStore() {
        return viewModels;
    }
}
