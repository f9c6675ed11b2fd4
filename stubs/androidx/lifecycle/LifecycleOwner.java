// Stand-in for AndroidX LifecycleOwner: something whose life ends when it is destroyed.
package androidx.lifecycle;

public interface LifecycleOwner {
    boolean isDestroyed();
}
