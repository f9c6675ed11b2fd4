// Stand-in for Leanback's ListRowPresenter: a row's view under its header's name.
package androidx.leanback.widget;

import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class k0_2 extends g1_2 {
    @Override
    public x0_2.a_2 onCreateViewHolder(ViewGroup parent) {
        LinearLayout layout = new LinearLayout(parent.getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        return new b_2(layout);
    }

    @Override
    public void onBindViewHolder(x0_2.a_2 viewHolder, Object item) {
        a0_2 header = ((d1_2) item).getHeaderItem();
        if (header != null) {
            TextView name = new TextView(viewHolder.view.getContext());
            name.setText(header.getName());
            ((ViewGroup) viewHolder.view).addView(name);
        }
    }
}
