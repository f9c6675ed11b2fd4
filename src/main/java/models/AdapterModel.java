/*
 * Keeps the favourite channel lists and a loading flag in LiveData for observers. The constructor
 * injects videoViewListener through the global component, so Injector must hold one before any
 * instance is made. loadFavoriteLists raises the flag, requests the lists, and lowers the flag on
 * every outcome, replacing the lists only when a body arrives. saveFavoriteList sends one list and
 * passes the server's copy to a callback.
 */
package models;

import androidx.lifecycle.LiveData;

import com.model.FavoriteChannelList;

import java.util.ArrayList;
import java.util.function.Consumer;

import api.ContentApi;
import di.Injector;
import listener.VideoViewListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The favourite channel lists: loads them from the API and saves one.
 */
public class AdapterModel {
    VideoViewListener videoViewListener;
    /**
     * Keeps its last value when a load returns no body or fails, so observers go on seeing the
     * previous lists.
     */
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
        // setValue needs the main thread; the callbacks below get it through VideoViewListener's
        // callback executor.
        loadingState.setValue(true);
        api().getFavoriteLists().enqueue(new Callback<ArrayList<FavoriteChannelList>>() {
            @Override
            public void onResponse(Call<ArrayList<FavoriteChannelList>> call, Response<ArrayList<FavoriteChannelList>> response) {
                if (response.body() != null) {
                    favoriteLists.setValue(response.body());
                }
                loadingState.setValue(false);
            }

            @Override
            public void onFailure(Call<ArrayList<FavoriteChannelList>> call, Throwable t) {
                loadingState.setValue(false);
            }
        });
    }

    /**
     * onSaved gets the list as the server stored it; nothing is called when saving fails.
     */
    public void saveFavoriteList(FavoriteChannelList list, Consumer<FavoriteChannelList> onSaved) {
        api().saveFavoriteList(list).enqueue(new Callback<FavoriteChannelList>() {
            @Override
            public void onResponse(Call<FavoriteChannelList> call, Response<FavoriteChannelList> response) {
                if (response.body() != null) {
                    onSaved.accept(response.body());
                }
            }

            @Override
            public void onFailure(Call<FavoriteChannelList> call, Throwable t) {
            }
        });
    }

    /**
     * Asks Retrofit for the service on each call, which needs videoViewListener injected first.
     */
    private ContentApi api() {
        return videoViewListener.create(ContentApi.class);
    }
}
