/*
 * Declares the content endpoints as a Retrofit interface. Each method returns a Call that the
 * caller executes or enqueues, with path and query values taken from its arguments. Reads cover
 * the dashboard, its rows, categories, series, single videos and channels. Writes send a
 * FavoriteChannelList as the request body and get a list back.
 */
package api;

import com.model.AssetVod;
import com.model.CarouselElement;
import com.model.Channel;
import com.model.DashboardElement;
import com.model.FavoriteChannelList;
import com.model.PublicDashboard;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The app's API besides tracking. A new session comes back in the X-Session response header.
 */
public interface ContentApi {
    @GET("dashboard")
    Call<PublicDashboard> getPublicDashboard();

    /**
     * The id goes into the path, e.g. dashboardId 7 requests dashboard/7/elements.
     */
    @GET("dashboard/{id}/elements")
    Call<List<DashboardElement>> getDashboardElements(@Path("id") int dashboardId);

    @GET("categories/{id}")
    Call<List<CarouselElement>> getCategory(@Path("id") int categoryId);

    @GET("series/{id}")
    Call<AssetVod> getSeries(@Path("id") int seriesId);

    @GET("vods/{id}")
    Call<AssetVod> getVod(@Path("id") int vodId);

    @GET("channels")
    Call<List<Channel>> getChannels();

    /**
     * Declared as ArrayList, unlike the List returned by the other list endpoints.
     */
    @GET("favorites")
    Call<ArrayList<FavoriteChannelList>> getFavoriteLists();

    @POST("favorites")
    Call<FavoriteChannelList> saveFavoriteList(@Body FavoriteChannelList list);

    /**
     * Locked lists are sent with PUT, while favorite lists are sent with POST.
     */
    @PUT("locked")
    Call<FavoriteChannelList> saveLockedList(@Body FavoriteChannelList list);

    /**
     * Both values travel as query parameters with no body. Void means the response body is not
     * read.
     */
    @POST("session")
    Call<Void> createSession(@Query("accountId") int accountId, @Query("mac") String macAddress);
}
