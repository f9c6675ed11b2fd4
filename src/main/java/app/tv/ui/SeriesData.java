/*
 * newInstance flattens a FavoriteChannelList into string arguments, with the channel ids joined by
 * commas. onCreate parses those ids back into selectedChannelIds, the one state shared by the card
 * binder, the click toggle and the save. Channels arrive through a Retrofit callback from
 * NetworkClient and fill a four-column grid only when the response has a body. onCreateView
 * appends an optional name field and a Save button. onSaveAndExit builds a list from both, saves
 * it through AdapterModel, notifies updateListener and switches to the lists screen.
 */
package app.tv.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.lifecycle.ViewModelProviders;

import com.berissotv.tv.R;
import com.model.Channel;
import com.model.FavoriteChannelList;
import com.view.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;

import di.Injector;
import models.AdapterModel;
import network.NetworkClient;
import presenters.CardPresenter;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import utils.Logger;

/**
 * Edits a channel list: all channels, those of the list marked; a click toggles one, Save saves.
 */
public class SeriesData extends VerticalGridSupportFragment {
    /**
     * Tag for the log entry written when channels fail to load.
     */
    public static String TAG = "SeriesData";

    NetworkClient networkClient;
    boolean isFavoriteList = true;
    /**
     * Read in onCreateView; when false, no name field is added and nameInput stays null.
     */
    boolean showListNameInput = true;
    /**
     * Defaults to a no-op, so onSaveAndExit can call it without a null check.
     */
    UpdateListener updateListener = list -> { };
    private String listId;
    /**
     * A null name makes getTitle fall back to the new-list string.
     */
    private String listName;
    /**
     * Changed in place by parsing and by clicks, and read on every card bind, so the marks always
     * reflect it.
     */
    private final List<Integer> selectedChannelIds = new ArrayList<>();
    private EditText nameInput;

    interface UpdateListener {
        void onUpdated(FavoriteChannelList list);
    }

    /**
     * Typed Fragment because UpdateProtectedChannelsFragment.newInstance, which hides it, returns Fragment.
     */
    static Fragment newInstance(FavoriteChannelList list) {
        Bundle args = new Bundle();
        args.putString("LIST_ID", list.getId());
        args.putString("LIST_NAME", list.getName());
        if (list.getChannelIds() != null) {
            // For example, ids [3, 15, 42] are stored as "3,15,42". A null id list leaves the key
            // absent, which onCreate treats as no selection.
            args.putString("LIST_CHANNEL_IDS", TextUtils.join(",", list.getChannelIds()));
        }
        SeriesData fragment = new SeriesData();
        fragment.L1(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.getComponent().injectSeriesData(this);
        listId = B().getString("LIST_ID");
        listName = B().getString("LIST_NAME");
        String ids = B().getString("LIST_CHANNEL_IDS");
        // isEmpty covers both a missing key and an empty value. Otherwise each part goes through
        // Integer.valueOf, which throws NumberFormatException on a part that is not a number.
        if (!TextUtils.isEmpty(ids)) {
            for (String id : ids.split(",")) {
                selectedChannelIds.add(Integer.valueOf(id));
            }
        }
        // getTitle is protected, so a subclass can change the heading.
        c2(getTitle());

        VerticalGridPresenter gridPresenter = new VerticalGridPresenter();
        gridPresenter.setNumberOfColumns(4);
        t2(gridPresenter);
        // Binding is overridden to prefix a check mark when the channel's id is selected. It
        // assumes the card view is a TextView.
        CardPresenter channelPresenter = new CardPresenter(D1()) {
            @Override
            public void onBindViewHolder(ViewHolder viewHolder, Object item) {
                Channel channel = (Channel) item;
                ((TextView) viewHolder.view).setText(
                        (selectedChannelIds.contains(channel.getId()) ? "\u2713 " : "") + channel.getName());
            }
        };
        // Toggle: remove returns false when the id was absent, and then it is added. With [3, 15],
        // clicking 15 leaves [3] and clicking 7 gives [3, 7]. id is an Integer, so remove(Object)
        // is chosen, not remove(int index).
        u2((itemViewHolder, item, rowViewHolder, row) -> {
            Integer id = ((Channel) item).getId();
            if (!selectedChannelIds.remove(id)) {
                selectedChannelIds.add(id);
            }
            // Rebinds the clicked card at once, so its mark updates without resetting the adapter.
            channelPresenter.onBindViewHolder(itemViewHolder, item);
        });
        // The grid stays empty until this answers. A failure is only logged, and a response
        // without a body changes nothing.
        networkClient.getChannels(new Callback<List<Channel>>() {
            @Override
            public void onResponse(Call<List<Channel>> call, Response<List<Channel>> response) {
                if (response.body() != null) {
                    ArrayObjectAdapter channels = new ArrayObjectAdapter(channelPresenter);
                    for (Channel channel : response.body()) {
                        channels.r(channel);
                    }
                    // The adapter is filled completely before r2 receives it.
                    r2(channels);
                }
            }

            @Override
            public void onFailure(Call<List<Channel>> call, Throwable t) {
                Logger.exception(TAG, "channels not loaded", t);
            }
        });
    }

    /**
     * Subclasses set showListNameInput in onCreate, which runs before this.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The grid's own view is cast to ViewGroup so the name field and the button can be
        // appended after it.
        ViewGroup view = (ViewGroup) super.onCreateView(inflater, container, savedInstanceState);
        if (showListNameInput) {
            nameInput = new EditText(D1());
            nameInput.setHint(R.string.list_name);
            // Prefilled with the current name; a null name leaves the field blank.
            nameInput.setText(listName);
            view.addView(nameInput);
        }
        Button save = new Button(D1());
        save.setText(R.string.save);
        save.setOnClickListener(v -> onSaveAndExit());
        view.addView(save);
        return view;
    }

    List<Integer> getSelectedChannelIds() {
        // Returns a copy, so a saved list is not changed by later clicks.
        return new ArrayList<>(selectedChannelIds);
    }

    protected String getTitle() {
        // With no name, the value comes from d0 applied to R.string.new_list.
        return listName != null ? listName : d0(R.string.new_list);
    }

    /**
     * Saves the list with the name typed and the channels selected, then returns to the lists.
     */
    public void onSaveAndExit() {
        // listId is kept, so an existing list is saved under the same id, and the name is whatever
        // the field holds at this moment.
        FavoriteChannelList list = new FavoriteChannelList(listId, nameInput.getText().toString(),
                getSelectedChannelIds());
        // AdapterModel is scoped to this fragment. The callback's argument goes to updateListener
        // first, and then the screen switches to FavoriteChannelListsFragment.
        ViewModelProviders.of(this).get(AdapterModel.class).saveFavoriteList(list, saved -> {
            updateListener.onUpdated(saved);
            ((MainActivity) w()).showFragment(FavoriteChannelListsFragment.newInstance(),
                    "FavoriteChannelListsFragment");
        });
    }
}
