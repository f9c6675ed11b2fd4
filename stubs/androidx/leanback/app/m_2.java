// Stand-in for Leanback's VerticalGridSupportFragment: a title over a grid of items.
package androidx.leanback.app;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.LinearLayout;

import androidx.leanback.widget.TitleView;
import androidx.leanback.widget.d_2;
import androidx.leanback.widget.s0_2;
import androidx.leanback.widget.t0_2;
import androidx.leanback.widget.w1_2;

public class m_2 extends BrandedFragment {
    private int columns = 1;
    private GridLayout grid;
    private d_2 items;

    public void t2(w1_2 gridPresenter) {
        columns = gridPresenter.getNumberOfColumns();
    }

    public void r2(d_2 items) {
        this.items = items;
        showItems();
    }

    public void u2(s0_2 listener) {
        clickListener = listener;
    }

    public void v2(t0_2 listener) {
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
        if (grid != null && items != null) {
            grid.removeAllViews();
            addItems(grid, items, null, null);
        }
    }
}
