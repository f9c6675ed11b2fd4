// Stand-in for ButterKnife: binds a view through its generated <Class>_ViewBinding, when there is one.
package butterknife;

import android.view.View;

import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {
    public static Unbinder bind(View target) {
        Class<?> type = target.getClass();
        try {
            // Only the exact class is tried; ButterKnife also tries the superclasses' bindings.
            return (Unbinder) Class.forName(type.getName() + "_ViewBinding", true, type.getClassLoader())
                    .getConstructor(type, View.class).newInstance(target, target);
        } catch (ClassNotFoundException e) {
            return () -> { };
        } catch (InvocationTargetException e) {
            throw e.getCause() instanceof RuntimeException r ? r : new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }
}
