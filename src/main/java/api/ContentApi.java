package api;

import com.model.AssetVod;
import com.model.CarouselElement;
import com.model.Channel;
import com.model.DashboardElement;
import com.model.FavoriteChannelList;
import com.model.PublicDashboard;

import java.util.ArrayList;
import java.util.List;

import retrofit2.b_2;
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
    b_2<PublicDashboard> getPublicDashboard();

    @GET("dashboard/{id}/elements")
    b_2<List<DashboardElement>> getDashboardElements(@Path("id") int dashboardId);

    @GET("categories/{id}")
    b_2<List<CarouselElement>> getCategory(@Path("id") int categoryId);

    @GET("series/{id}")
    b_2<AssetVod> getSeries(@Path("id") int seriesId);

    @GET("vods/{id}")
    b_2<AssetVod> getVod(@Path("id") int vodId);

    @GET("channels")
    b_2<List<Channel>> getChannels();

    @GET("favorites")
    b_2<ArrayList<FavoriteChannelList>> getFavoriteLists();

    @POST("favorites")
    b_2<FavoriteChannelList> saveFavoriteList(@Body FavoriteChannelList list);

    @PUT("locked")
    b_2<FavoriteChannelList> saveLockedList(@Body FavoriteChannelList list);

    @POST("session")
    b_2<Void> createSession(@Query("accountId") int accountId, @Query("mac") String macAddress);
}
