/*
 * Declares only the callback through which a chosen favorite channel list is reported.
 */
package adapters;

import com.model.FavoriteChannelList;

public class FavoriteListsAdapter {

    public interface OnListClickListener {
        void onChannelSelected(FavoriteChannelList list);
    }
}
