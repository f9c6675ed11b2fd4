/*
 * Shows favorite channel lists in a four-column grid whose first cell is always a placeholder
 * object. Clicking a list opens the SeriesData editor for it, and clicking the placeholder opens
 * the editor for a new empty list. onCreate builds the grid with only the placeholder and installs
 * the click handler. onActivityCreated registers observers on LocalModel and AdapterModel and
 * requests the lists. Each emission of favorite lists rebuilds the whole adapter through
 * populateRows.
 */
package app.tv.ui;

import android.os.Bundle;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.lifecycle.ViewModelProviders;

import com.berissotv.tv.R;
import com.model.FavoriteChannelList;
import com.view.activities.MainActivity;

import adapters.FavoriteListsAdapter;
import di.Injector;
import presenters.FavoriteListPresenter;
import models.AdapterModel;
import models.LocalModel;

import java.util.ArrayList;

/**
 * Shows a grid of favorite channel lists.
 */
public class FavoriteChannelListsFragment extends VerticalGridSupportFragment implements FavoriteListsAdapter.OnListClickListener {

    /**
     * Written in onCreate and read by the empty-state and loading observers.
     */
    private LocalModel favoriteListsViewModel;
    private AdapterModel channelsViewModel;
    private ArrayObjectAdapter rowsAdapter;

    public static FavoriteChannelListsFragment newInstance() {
        FavoriteChannelListsFragment fragment = new FavoriteChannelListsFragment();
        return fragment;
    }

    private static void ignoreBoolean(Boolean b) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        c2(d0(R.string.favorite_channel_lists));
        favoriteListsViewModel = ViewModelProviders.of(this).get(LocalModel.class);
        Injector.getComponent().injectFavoriteChannelListsFragment(this);

        VerticalGridPresenter presenterSelector = new VerticalGridPresenter();
        presenterSelector.setNumberOfColumns(4);
        t2(presenterSelector);

        rowsAdapter = new ArrayObjectAdapter(new FavoriteListPresenter(D1()));
        // Placeholder item that opens a new list when clicked
        rowsAdapter.r(new Object());
        r2(rowsAdapter);

        u2((itemViewHolder, item, rowViewHolder, row) ->
                FavoriteChannelListsFragment.this.onItemClicked(itemViewHolder, item, rowViewHolder, row));
        v2((itemViewHolder, item, rowViewHolder, row) -> ignoreItemSelected(itemViewHolder, item, rowViewHolder, row));
    }

    public void openNewChannelList() {
        ((MainActivity) w()).showFragment(SeriesData.newInstance(new FavoriteChannelList(null, null, null)), SeriesData.TAG);
    }

    @Override
    public void onChannelSelected(FavoriteChannelList list) {
        ((MainActivity) w()).showFragment(SeriesData.newInstance(list), SeriesData.TAG);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        favoriteListsViewModel.getEmptyState().g(j0(), isEmpty -> FavoriteChannelListsFragment.this.onEmptyStateChanged(isEmpty));

        favoriteListsViewModel.getLoadingState().g(j0(), loading -> ignoreBoolean(loading));


        channelsViewModel = ViewModelProviders.of(this).get(AdapterModel.class);

        // populateRows replaces the grid's adapter on each emission, so repeated loads do not add
        // duplicate cells.
        channelsViewModel.getFavoriteLists().g(j0(), items -> FavoriteChannelListsFragment.this.populateRows(items));
        channelsViewModel.loadFavoriteLists();
        channelsViewModel.getLoadingState().g(j0(),loading -> FavoriteChannelListsFragment.this.onLoadingChanged(loading));
    }

    /**
     * A null value counts as not empty, since only Boolean.TRUE passes the comparison.
     */
    private void onEmptyStateChanged(Boolean isEmpty) {
        setLoading(isEmpty == Boolean.TRUE);

    }

    private void onLoadingChanged(Boolean loading) {
        setLoading(loading);

    }

    private void setLoading(boolean loading) {
    }

    /**
     * Anything that is not a FavoriteChannelList opens a new list with null id, name and channel
     * ids. In this grid that is the placeholder at position 0.
     */
    private void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                               RowPresenter.ViewHolder rowViewHolder, Row row) {
        if (item instanceof FavoriteChannelList) {
            onChannelSelected((FavoriteChannelList) item);
        } else
            openNewChannelList();
    }

    private static void ignoreItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                                           RowPresenter.ViewHolder rowViewHolder, Row row) {

    }

    /**
     * Starts over with a new adapter and placeholder on each call, replacing the adapter set up in
     * onCreate. For example, two lists give three cells: the placeholder first, then the lists in
     * the order given.
     */
    private void populateRows(ArrayList<FavoriteChannelList> channels) {
        rowsAdapter = new ArrayObjectAdapter(new FavoriteListPresenter(D1()));
        rowsAdapter.r(new Object());

        for (int i = 0; i < channels.size(); i++) {
            rowsAdapter.r(channels.get(i));
        }

        r2(rowsAdapter);
    }

}
