// Stand-in for Leanback's Presenter: makes and binds an item's view.
package androidx.leanback.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class x0_2 {
    public abstract a_2 onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(a_2 viewHolder, Object item);

    public static class a_2 {
        public final View view;

        public a_2(View view) {
            this.view = view;
        }
    }
}
