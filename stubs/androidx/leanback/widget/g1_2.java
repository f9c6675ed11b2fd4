// Stand-in for Leanback's RowPresenter: a presenter of rows.
package androidx.leanback.widget;

import android.view.View;

public abstract class g1_2 extends x0_2 {
    public static class b_2 extends x0_2.a_2 {
        public b_2(View view) {
            super(view);
        }
    }
}
