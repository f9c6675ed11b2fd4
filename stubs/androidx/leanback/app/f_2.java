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

import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.TitleView;
import androidx.leanback.widget.d_2;
import androidx.leanback.widget.g1_2;
import androidx.leanback.widget.j0_2;
import androidx.leanback.widget.s0_2;
import androidx.leanback.widget.t0_2;
import androidx.leanback.widget.x0_2;

public class f_2 extends BrandedFragment {
    private final ProgressBarManager progressBarManager = new ProgressBarManager();
    private LinearLayout rowsView;
    private d_2 rows;

    public void G2(d_2 rows) {
        this.rows = rows;
        showRows();
    }

    public void O2(s0_2 listener) {
        clickListener = listener;
    }

    public void P2(t0_2 listener) {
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
        rowsView.removeAllViews();
        x0_2 rowPresenter = rows.getPresenter();
        for (int i = 0; i < rows.o(); i++) {
            j0_2 row = (j0_2) rows.get(i);
            x0_2.a_2 rowViewHolder = rowPresenter.onCreateViewHolder(rowsView);
            rowPresenter.onBindViewHolder(rowViewHolder, row);
            LinearLayout items = new LinearLayout(D1());
            HorizontalScrollView scroll = new HorizontalScrollView(D1());
            scroll.addView(items);
            ((ViewGroup) rowViewHolder.view).addView(scroll);
            addItems(items, row.getAdapter(), (g1_2.b_2) rowViewHolder, row);
            rowsView.addView(rowViewHolder.view);
        }
    }
}
