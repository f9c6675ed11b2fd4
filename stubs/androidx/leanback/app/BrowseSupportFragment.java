// Stand-in for Leanback's BrowseSupportFragment: a title over rows of items.
package androidx.leanback.app;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.TitleView;

public class BrowseSupportFragment extends BrandedFragment {
    private final ProgressBarManager progressBarManager = new ProgressBarManager();
    private LinearLayout rowsView;
    private ArrayObjectAdapter rows;

    public void G2(ArrayObjectAdapter rows) {
        this.rows = rows;
        showRows();
    }

    public void O2(OnItemViewClickedListener listener) {
        clickListener = listener;
    }

    public void P2(OnItemViewSelectedListener listener) {
        selectedListener = listener;
    }

    // No headers panel here.
    public void K2(int state) {
    }

    public ProgressBarManager j2() {
        return progressBarManager;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = D1();
        rowsView = new LinearLayout(context);
        rowsView.setOrientation(LinearLayout.VERTICAL);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setVisibility(View.GONE);
        progressBarManager.progressBar = progressBar;
        BrowseFrameLayout browseFrame = new BrowseFrameLayout(context);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(rowsView);
        browseFrame.addView(scroll);
        browseFrame.addView(progressBar);
        // The title is read only here, at view creation, so a title set later is not shown, unlike
        // Leanback, which updates its title view.
        browseFrame.addView(new TitleView(D1(), title));
        FrameLayout root = new FrameLayout(context);
        root.addView(browseFrame);
        showRows();
        return root;
    }

    private void showRows() {
        if (rowsView == null || rows == null) {
            return;
        }
        // Rows are rebuilt only on this call; unlike Leanback, later changes inside the adapter
        // are never shown.
        rowsView.removeAllViews();
        Presenter rowPresenter = rows.getPresenter();
        for (int i = 0; i < rows.o(); i++) {
            ListRow row = (ListRow) rows.get(i);
            Presenter.ViewHolder rowViewHolder = rowPresenter.onCreateViewHolder(rowsView);
            rowPresenter.onBindViewHolder(rowViewHolder, row);
            LinearLayout items = new LinearLayout(D1());
            HorizontalScrollView scroll = new HorizontalScrollView(D1());
            scroll.addView(items);
            ((ViewGroup) rowViewHolder.view).addView(scroll);
            addItems(items, row.getAdapter(), (RowPresenter.ViewHolder) rowViewHolder, row);
            rowsView.addView(rowViewHolder.view);
        }
    }
}
