// Stand-in for Leanback's BaseSupportFragment: title and item views of f_2 and m_2.
package androidx.leanback.app;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.leanback.widget.d1_2;
import androidx.leanback.widget.d_2;
import androidx.leanback.widget.g1_2;
import androidx.leanback.widget.s0_2;
import androidx.leanback.widget.t0_2;
import androidx.leanback.widget.x0_2;

public abstract class BrandedFragment extends Fragment {
    String title;
    s0_2 clickListener;
    t0_2 selectedListener;

    public void c2(String title) {
        this.title = title;
    }

    void addItems(ViewGroup parent, d_2 adapter, g1_2.b_2 rowViewHolder, d1_2 row) {
        x0_2 presenter = adapter.getPresenter();
        for (int i = 0; i < adapter.o(); i++) {
            Object item = adapter.get(i);
            x0_2.a_2 holder = presenter.onCreateViewHolder(parent);
            presenter.onBindViewHolder(holder, item);
            holder.view.setFocusable(true);
            holder.view.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.m(holder, item, rowViewHolder, row);
                }
            });
            holder.view.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus && selectedListener != null) {
                    selectedListener.g(holder, item, rowViewHolder, row);
                }
            });
            parent.addView(holder.view);
        }
    }
}
