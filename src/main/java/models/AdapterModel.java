package models;

import androidx.lifecycle.LiveData;

import com.model.FavoriteChannelList;

import java.util.ArrayList;
import java.util.function.Consumer;

import api.ContentApi;
import di.Injector;
import listener.VideoViewListener;
import retrofit2.b_2;
import retrofit2.d_2;
import retrofit2.r_2;

/**
 * The favourite channel lists: loads them from the API and saves one.
 */
public class AdapterModel {
    VideoViewListener videoViewListener;
    private final LiveData<ArrayList<FavoriteChannelList>> favoriteLists = new LiveData<>();
    private final LiveData<Boolean> loadingState = new LiveData<>();

    public AdapterModel() {
        Injector.getComponent().injectAdapterModel(this);
    }

    public LiveData<ArrayList<FavoriteChannelList>> getFavoriteLists() {
        return favoriteLists;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public void loadFavoriteLists() {
        loadingState.setValue(true);
        api().getFavoriteLists().f0(new d_2<ArrayList<FavoriteChannelList>>() {
            @Override
            public void a(b_2<ArrayList<FavoriteChannelList>> call, r_2<ArrayList<FavoriteChannelList>> response) {
                if (response.a() != null) {
                    favoriteLists.setValue(response.a());
                }
                loadingState.setValue(false);
            }

            @Override
            public void b(b_2<ArrayList<FavoriteChannelList>> call, Throwable t) {
                loadingState.setValue(false);
            }
        });
    }

    /**
     * onSaved gets the list as the server stored it; nothing is called when saving fails.
     */
    public void saveFavoriteList(FavoriteChannelList list, Consumer<FavoriteChannelList> onSaved) {
        api().saveFavoriteList(list).f0(new d_2<FavoriteChannelList>() {
            @Override
            public void a(b_2<FavoriteChannelList> call, r_2<FavoriteChannelList> response) {
                if (response.a() != null) {
                    onSaved.accept(response.a());
                }
            }

            @Override
            public void b(b_2<FavoriteChannelList> call, Throwable t) {
            }
        });
    }

    private ContentApi api() {
        return videoViewListener.create(ContentApi.class);
    }
}
