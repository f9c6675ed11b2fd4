// Stand-in for Leanback's VerticalGridSupportFragment: a title over a grid of items.
package androidx.leanback.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.TitleView;
import androidx.leanback.widget.VerticalGridPresenter;

public class VerticalGridSupportFragment extends BrandedFragment {
    private int columns = 1;
    private GridLayout grid;
    private ArrayObjectAdapter items;

    public void t2(VerticalGridPresenter gridPresenter) {
        columns = gridPresenter.getNumberOfColumns();
    }

    public void r2(ArrayObjectAdapter items) {
        this.items = items;
        showItems();
    }

    public void u2(OnItemViewClickedListener listener) {
        clickListener = listener;
    }

    public void v2(OnItemViewSelectedListener listener) {
        selectedListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        grid = new GridLayout(D1());
        grid.setColumnCount(columns);
        LinearLayout layout = new LinearLayout(D1());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(new TitleView(D1(), title));
        layout.addView(grid);
        showItems();
        return layout;
    }

    private void showItems() {
        // Items are drawn only from r2 and onCreateView; Leanback's fragment also redraws whenever
        // the adapter's contents change.
        if (grid != null && items != null) {
            grid.removeAllViews();
            addItems(grid, items, null, null);
        }
    }
}
