// Stand-in for AndroidX ViewModelProvider: gives the owner's one instance of a view model class.
package androidx.lifecycle;

public class ViewModelProvider {
    private final ViewModelStoreOwner owner;

    public ViewModelProvider(ViewModelStoreOwner owner) {
        this.owner = owner;
    }

    public <T> T get(Class<T> type) {
        Object model = owner.getViewModelStore().get(type);
        if (model == null) {
            try {
                model = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            owner.getViewModelStore().put(type, model);
        }
        return type.cast(model);
    }
}
