// Stand-in for Leanback's Presenter: makes and binds an item's view.
package androidx.leanback.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class Presenter {
    public abstract ViewHolder onCreateViewHolder(ViewGroup parent);

    public abstract void onBindViewHolder(ViewHolder viewHolder, Object item);

    public static class ViewHolder {
        public final View view;

        public ViewHolder(View view) {
            this.view = view;
        }
    }
}
