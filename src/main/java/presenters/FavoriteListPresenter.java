package presenters;

import android.content.Context;
import android.widget.TextView;

import com.berissotv.tv.R;
import com.model.FavoriteChannelList;

/**
 * A favourite list's card showing its name; any other item is the "new list" card.
 */
public class FavoriteListPresenter extends CardPresenter {
    private final Context context;

    public FavoriteListPresenter(Context context) {
        super(context, 0xFF1B5E20, 160, 90);
        this.context = context;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, Object item) {
        ((TextView) viewHolder.view).setText(item instanceof FavoriteChannelList
                ? ((FavoriteChannelList) item).getName() : context.getString(R.string.new_list));
    }
}
