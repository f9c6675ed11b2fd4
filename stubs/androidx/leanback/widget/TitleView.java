// Stand-in for Leanback's TitleView: a title and a search affordance.
package androidx.leanback.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public class TitleView extends LinearLayout {
    public TitleView(Context context, String title) {
        super(context);
        TextView text = new TextView(context);
        text.setText(title);
        addView(text);
        addView(new View(context));
    }

    /**
     * Here a plain empty View, not Leanback's search orb.
     */
    public View getSearchAffordanceView() {
        return getChildAt(1);
    }
}
