// Stand-in for AndroidX Observer: hears of a LiveData's values.
package androidx.lifecycle;

public interface p_2<T> {
    void a(T value);
}
