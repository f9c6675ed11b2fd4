// Stand-in for Leanback's BaseSupportFragment: the title and item views of the browse and grid fragments.
package androidx.leanback.app;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;

public abstract class BrandedFragment extends Fragment {
    String title;
    OnItemViewClickedListener clickListener;
    OnItemViewSelectedListener selectedListener;

    public void c2(String title) {
        this.title = title;
    }

    /**
     * Builds a view for every item up front with no recycling, unlike Leanback's RecyclerView
     * rows, and only clicks and focus gains reach the listeners.
     */
    void addItems(ViewGroup parent, ArrayObjectAdapter adapter, RowPresenter.ViewHolder rowViewHolder, Row row) {
        Presenter presenter = adapter.getPresenter();
        for (int i = 0; i < adapter.o(); i++) {
            Object item = adapter.get(i);
            Presenter.ViewHolder holder = presenter.onCreateViewHolder(parent);
            presenter.onBindViewHolder(holder, item);
            holder.view.setFocusable(true);
            holder.view.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onItemClicked(holder, item, rowViewHolder, row);
                }
            });
            holder.view.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus && selectedListener != null) {
                    selectedListener.onItemSelected(holder, item, rowViewHolder, row);
                }
            });
            parent.addView(holder.view);
        }
    }
}
