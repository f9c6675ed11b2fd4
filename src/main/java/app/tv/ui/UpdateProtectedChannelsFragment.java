/*
 * Reuses the SeriesData channel-selection screen to edit locked channels, with favorite-list mode
 * and list-name input turned off. newInstance copies the list's id, name and channel ids into
 * string arguments and also keeps the list in the static editedList. onSaveAndExit puts the
 * selected channel ids on that list, saves it through the DialogHolder view model, calls
 * updateListener and shows the PlayerModel fragment. onActivityCreated must have run before
 * saving, because that is where the view model is obtained.
 */
package app.tv.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import com.berissotv.tv.R;
import com.model.FavoriteChannelList;
import com.view.activities.MainActivity;

import models.DialogHolder;

/**
 * Lets the user edit the list of locked channels.
 */
public class UpdateProtectedChannelsFragment extends SeriesData {
    public static String TAG = "UpdateProtectedChannelsBrowseFragment";
    private DialogHolder protectedChannelsViewModel;
    /**
     * Static, so every instance shares it. Each newInstance call overwrites it, and onSaveAndExit
     * saves the list passed last, or, after the process ended, the list of the arguments.
     */
    private static FavoriteChannelList editedList;

    public static Fragment newInstance(FavoriteChannelList favoriteChannelList) {
        Bundle args = new Bundle();
        UpdateProtectedChannelsFragment fragment = new UpdateProtectedChannelsFragment();
        fragment.isFavoriteList = false;
        editedList = favoriteChannelList;

        if (favoriteChannelList.getId() != null)
            args.putString("LIST_ID", favoriteChannelList.getId());
        if (favoriteChannelList.getName() != null)
            args.putString("LIST_NAME", favoriteChannelList.getName());

        // Channel ids are joined with commas and no spaces, so [4, 9, 12] becomes "4,9,12". A null
        // or empty id list leaves LIST_CHANNEL_IDS out of the arguments.
        if (favoriteChannelList.getChannelIds() != null && favoriteChannelList.getChannelIds().size() > 0) {
            String channelIds = "";

            for (int id : favoriteChannelList.getChannelIds()) {
                if (channelIds.isEmpty())
                    channelIds += id;
                else
                    channelIds += "," + id;
            }

            args.putString("LIST_CHANNEL_IDS", channelIds);
        }

        fragment.L1(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        c2(d0(R.string.edit_locked_channels));
        showListNameInput = false;
        // isFavoriteList is set again here because a fragment the system recreates is built
        // through its no-argument constructor, not through newInstance.
        isFavoriteList = false;
    }

    @Override
    public void onSaveAndExit() {
        if (editedList == null)
            editedList = new FavoriteChannelList(B().getString("LIST_ID"), B().getString("LIST_NAME"), null);
        editedList.setChannelIds(this.getSelectedChannelIds());

        Context context = D1();
        // Saving, the update callback and the screen switch all happen only when D1() returns
        // non-null. Otherwise the selected ids are set on editedList but nothing is saved.
        if (context != null) {
            protectedChannelsViewModel.saveList(context, editedList);

            updateListener.onUpdated(null);
            ((MainActivity) w()).showFragment(PlayerModel.newInstance(), "SettingsFragment");
        }
    }

    @Override
    protected String getTitle() {
        return d0(R.string.my_locked_channels);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        protectedChannelsViewModel = ViewModelProviders.of(this).get(DialogHolder.class);
    }
}
