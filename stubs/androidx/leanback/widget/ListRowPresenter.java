// Stand-in for Leanback's ListRowPresenter: a row's view under its header's name.
package androidx.leanback.widget;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ListRowPresenter extends RowPresenter {
    @Override
    public Presenter.ViewHolder onCreateViewHolder(ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        return new ViewHolder(layout);
    }

    @Override
    public void onBindViewHolder(Presenter.ViewHolder viewHolder, Object item) {
        // Unlike Leanback, only the header's name is shown; the row's items are never drawn.
        HeaderItem header = ((Row) item).getHeaderItem();
        if (header != null) {
            TextView name = new TextView(viewHolder.view.getContext());
            name.setText(header.getName());
            ((ViewGroup) viewHolder.view).addView(name);
        }
    }
}
