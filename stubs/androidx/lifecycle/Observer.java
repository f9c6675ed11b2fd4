// Stand-in for AndroidX Observer: hears of a LiveData's values.
package androidx.lifecycle;

public interface Observer<T> {
    void a(T value);
}
