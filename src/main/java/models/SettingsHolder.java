/*
 * Holds the dashboard screen's state as LiveData and fills it from ContentApi calls. loadDashboard
 * wraps one request in a loading flag and always ends with either a Success carrying the elements
 * or an Error. loadCategory and loadSeries share a generic load helper: it posts only non-null
 * bodies, into carouselElements or selectedVod, and otherwise just logs. Every write uses
 * postValue, so these methods may be called from any thread. The constructor injects from the
 * global component, which Injector must already hold.
 */
package models;

import androidx.lifecycle.LiveData;

import com.dorraro.AppDatabase;
import com.model.AssetVod;
import com.model.CarouselElement;
import com.model.DashboardElement;
import com.model.PublicDashboard;

import java.util.List;

import api.ApiService;
import api.ContentApi;
import di.Injector;
import listener.VideoViewListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import state.DashboardState;
import utils.Logger;

/**
 * The dashboard's view model: its rows, and what a click on a category or a series loads.
 */
public class SettingsHolder {
    private static final String TAG = "SettingsHolder";

    VideoViewListener videoViewListener;
    AppDatabase database;
    ApiService apiService;
    private final LiveData<DashboardState> dashboardState = new LiveData<>();
    private final LiveData<Boolean> loadingState = new LiveData<>();
    private final LiveData<List<CarouselElement>> carouselElements = new LiveData<>();
    private final LiveData<AssetVod> selectedVod = new LiveData<>();

    public SettingsHolder() {
        Injector.getComponent().injectSettingsHolder(this);
    }

    public LiveData<DashboardState> getDashboardState() {
        return dashboardState;
    }

    public LiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public LiveData<List<CarouselElement>> getCarouselElements() {
        return carouselElements;
    }

    public LiveData<AssetVod> getSelectedVod() {
        return selectedVod;
    }

    public void loadDashboard(PublicDashboard dashboard) {
        loadingState.postValue(true);
        // dashboard must be non-null, and only its id is sent.
        api().getDashboardElements(dashboard.getId()).enqueue(new Callback<List<DashboardElement>>() {
            @Override
            public void onResponse(Call<List<DashboardElement>> call, Response<List<DashboardElement>> response) {
                List<DashboardElement> elements = response.body();
                // A reply with an HTTP error status also arrives here with a null body, so it
                // becomes Error just as a transport failure does.
                dashboardState.postValue(elements != null
                        ? new DashboardState.Success(elements) : new DashboardState.Error());
                loadingState.postValue(false);
            }

            @Override
            public void onFailure(Call<List<DashboardElement>> call, Throwable t) {
                Logger.exception(TAG, "dashboard elements not loaded", t);
                dashboardState.postValue(new DashboardState.Error());
                loadingState.postValue(false);
            }
        });
    }

    public void loadCategory(int categoryId, DashboardElement row) {
        // A category reply with no body leaves carouselElements at its previous value, with
        // nothing logged.
        load(api().getCategory(categoryId), carouselElements);
    }

    public void loadSeries(int id, DashboardElement row) {
        // Series results land in selectedVod, typed AssetVod, so getSeries must return a Call of
        // AssetVod for this to compile.
        load(api().getSeries(id), selectedVod);
    }

    private ContentApi api() {
        return videoViewListener.create(ContentApi.class);
    }

    /**
     * Error statuses come through onResponse with a null body and are dropped silently; only
     * transport failures reach the log, under this class's tag.
     */
    private static <T> void load(Call<T> request, LiveData<T> target) {
        request.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                if (response.body() != null) {
                    target.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                Logger.exception(TAG, "not loaded", t);
            }
        });
    }
}
