/*
 * Exposes an empty flag and a loading flag as LiveData. The constructor pulls its dependencies
 * from the global component, which Injector must already hold.
 */
package models;

import androidx.lifecycle.LiveData;

import api.ApiService;
import di.Injector;
import listener.VideoViewListener;

public class LocalModel {
    VideoViewListener videoViewListener;
    ApiService apiService;
    private final LiveData<Boolean> emptyState = new LiveData<>();
    private final LiveData<Boolean> loadingState = new LiveData<>();

    public LocalModel() {
        Injector.getComponent().injectLocalModel(this);
    }

    public LiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }
}
