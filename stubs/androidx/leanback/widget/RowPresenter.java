// Stand-in for Leanback's RowPresenter: a presenter of rows.
package androidx.leanback.widget;

import android.view.View;

public abstract class RowPresenter extends Presenter {
    public static class ViewHolder extends Presenter.ViewHolder {
        public ViewHolder(View view) {
            super(view);
        }
    }
}
