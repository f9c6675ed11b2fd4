// Stand-in for AndroidX ViewModelStoreOwner: holds one view model per class.
package androidx.lifecycle;

import java.util.Map;

public interface ViewModelStoreOwner {
    Map<Class<?>, Object> getViewModelStore();
}
