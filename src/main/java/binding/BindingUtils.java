/*
 * Turns a failed view lookup into an IllegalStateException that names the id and the requester,
 * instead of returning null. findRequiredViewAsType chains the null check and the type check, so a
 * caller gets a non-null view of the asked type or an exception.
 */
package binding;

import android.view.View;

/** View lookups of generated bindings; "who" names the field or method the view serves. */
public final class BindingUtils {
    public static View findRequiredView(View source, int id, String who) {
        View view = source.findViewById(id);
        if (view == null) {
            // The message carries the numeric id, not the resource name.
            throw new IllegalStateException("Required view with ID " + id + " for " + who + " was not found.");
        }
        return view;
    }

    public static <T> T findRequiredViewAsType(View source, int id, String who, Class<T> type) {
        return castView(findRequiredView(source, id, who), id, who, type);
    }

    public static <T> T castView(View view, int id, String who, Class<T> type) {
        // isInstance accepts subclasses too, e.g. an AppCompatTextView passes a check for
        // TextView.
        if (!type.isInstance(view)) {
            throw new IllegalStateException("View with ID " + id + " for " + who + " is not a " + type.getName() + ".");
        }
        return type.cast(view);
    }
}
