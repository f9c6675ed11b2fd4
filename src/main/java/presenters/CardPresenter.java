/*
 * Builds every card in code as a fixed-size, centred TextView with a background that depends on
 * focus, then fills it with an AssetVod's title on bind. Subclasses set the colour and size once,
 * through the package-private constructor.
 */
package presenters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.leanback.widget.Presenter;

import com.model.AssetVod;

/**
 * An item's title on a solid placeholder colour, lighter while focused.
 */
public class CardPresenter extends Presenter {
    private static final int FOCUSED_COLOR = 0xFF1565C0;

    private final Context context;
    private final int color;
    private final int widthDp;
    private final int heightDp;

    public CardPresenter(Context context) {
        this(context, 0xFF37474F, 160, 90);
    }

    CardPresenter(Context context, int color, int widthDp, int heightDp) {
        this.context = context;
        this.color = color;
        this.widthDp = widthDp;
        this.heightDp = heightDp;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView view = new TextView(context);
        // Converts dp to pixels by the screen density and truncates the result: 160 dp at density
        // 1.5 gives 240 px.
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (widthDp * density), (int) (heightDp * density)));
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.WHITE);
        StateListDrawable background = new StateListDrawable();
        // Order matters here: a StateListDrawable uses the first entry that matches, and the empty
        // state set matches every state, so the focused entry has to be added first.
        background.addState(new int[] {android.R.attr.state_focused}, new ColorDrawable(FOCUSED_COLOR));
        background.addState(new int[0], new ColorDrawable(color));
        view.setBackground(background);
        // Without focusability the card could not take D-pad focus, and the focused colour would
        // never show.
        view.setFocusable(true);
        view.setClickable(true);
        return new ViewHolder(view);
    }

    /**
     * Assumes an AssetVod, so any other item type throws ClassCastException here.
     */
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((TextView) viewHolder.view).setText(((AssetVod) item).getTitle());
    }
}
