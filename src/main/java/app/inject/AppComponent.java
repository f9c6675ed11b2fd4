/*
 * Declares a hand-wired injection contract. Callers first construct an object themselves, such as
 * an activity, fragment, view or model, and then pass it to the matching inject method so the
 * component can fill in its dependencies. No inject method creates or returns an object. The
 * nested Builder is the only construction path shown: set the application with application(...),
 * then call build(). AppComponentImpl in this package implements both the interface and the
 * Builder.
 */
package app.inject;

import com.TVPlayApplication;
import com.managers.epg.EPG;
import com.player.CustomVideoView;
import com.player.VideoPlayerView;
import com.view.activities.MainActivity;
import com.view.activities.SplashScreenActivity;
import com.view.activities.WebActivity;
import com.view.fragments.AddNewPasswordFragment;
import com.view.fragments.AddUpdateChannelListFragment;
import com.view.fragments.ChangePinFragment;
import com.view.fragments.ChannelsFragment;
import com.view.fragments.LoginFragment;
import com.view.fragments.MovieListFragment;
import com.view.fragments.MyWatchlistDialogFragment;
import com.view.fragments.OpenVideoFragment;
import com.view.fragments.RelatedVideosFragment;
import com.widgets.CarouselView;
import com.widgets.ChannelChangePreviewToastView;
import com.widgets.TopBlockView;
import com.widgets.TvShowEpisodesView;

import models.AdapterModel;
import models.AuthModel;
import models.BannerModel;
import models.CacheModel;
import models.CatalogViewModel;
import models.ChannelListModel;
import models.ConfigHolder;
import models.DialogHolder;
import models.LocalModel;
import models.NavModel;
import models.NetModel;
import models.PlaybackModel;
import models.ProfileModel;
import models.SearchResult;
import models.SettingsHolder;
import models.StreamInfo;
import models.SyncModel;
import models.UserModel;

import tokens.TokenStore;

import app.tv.ui.CatalogModel;
import app.tv.ui.FavoriteChannelListsFragment;
import app.tv.ui.FeedModel;
import app.tv.ui.PlayerModel;
import app.tv.ui.SeasonData;
import app.tv.ui.SeriesData;
import app.tv.ui.SessionModel;

/**
 * Every method here takes a single already-built instance and returns void, so any result shows up
 * only as fields set on that argument. Each target type gets its own overload-free method name,
 * which means a call site names the type it injects.
 */
public interface AppComponent {

    void injectTvShowEpisodesView(TvShowEpisodesView tvShowEpisodesView);

    void injectSeriesData(SeriesData seriesData);

    void injectSeasonData(SeasonData seasonData);

    void injectRelatedVideosFragment(RelatedVideosFragment relatedVideosFragment);

    void injectConfigHolder(ConfigHolder configHolder);

    void injectStreamInfo(StreamInfo streamInfo);

    void injectSearchResult(SearchResult searchResult);

    void injectLoginFragment(LoginFragment loginFragment);

    void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity);

    void injectSettingsHolder(SettingsHolder settingsHolder);

    void injectAdapterModel(AdapterModel adapterModel);

    void injectDialogHolder(DialogHolder dialogHolder);

    void injectMovieListFragment(MovieListFragment movieListFragment);

    void injectBannerModel(BannerModel bannerModel);

    void injectProfileModel(ProfileModel profileModel);

    void injectPlaybackModel(PlaybackModel playbackModel);

    void injectFeedModel(FeedModel feedModel);

    void injectCatalogModel(CatalogModel catalogModel);

    /**
     * The parameter type is AddUpdateChannelListFragment even though the method name says
     * AddChannelList, so search by the parameter type when tracing callers.
     */
    void injectAddChannelListFragment(AddUpdateChannelListFragment addUpdateChannelListFragment);

    void injectChannelChangePreviewToastView(ChannelChangePreviewToastView channelChangePreviewToastView);

    void injectOpenVideoFragment(OpenVideoFragment openVideoFragment);

    void injectChannelsFragment(ChannelsFragment channelsFragment);

    void injectChannelListModel(ChannelListModel channelListModel);

    void injectTopBlockView(TopBlockView topBlockView);

    void injectUserModel(UserModel userModel);

    /**
     * TokenStore is both an injection target here and a dependency that AppComponentImpl hands to
     * other types, so a TokenStore instance can receive members from this component too.
     */
    void injectTokenStore(TokenStore tokenStore);

    void injectCustomVideoView(CustomVideoView customVideoView);

    void injectMyWatchlistDialogFragment(MyWatchlistDialogFragment myWatchlistDialogFragment);

    void injectFavoriteChannelListsFragment(FavoriteChannelListsFragment favoriteChannelListsFragment);

    void injectMainActivity(MainActivity mainActivity);

    void injectWebActivity(WebActivity webActivity);

    void injectCarouselView(CarouselView carouselView);

    void injectCacheModel(CacheModel cacheModel);

    void injectPlayerModel(PlayerModel playerModel);

    void injectAddNewPasswordFragment(AddNewPasswordFragment addNewPasswordFragment);

    void injectAuthModel(AuthModel authModel);

    void injectSyncModel(SyncModel syncModel);

    void injectLocalModel(LocalModel localModel);

    void injectVideoPlayerView(VideoPlayerView videoPlayerView);

    /**
     * The parameter type is EPG rather than a class named EpgView, so callers and the
     * implementation refer to it by that type.
     */
    void injectEpgView(EPG epgView);

    void injectNavModel(NavModel navModel);

    void injectChangePinFragment(ChangePinFragment changePinFragment);

    void injectCatalogViewModel(CatalogViewModel catalogViewModel);

    void injectNetModel(NetModel netModel);

    void injectSessionModel(SessionModel sessionModel);

    /**
     * Builder methods must run in order: application(...) first, then build(). The implementation
     * rejects a build() that comes before any application(...) call.
     */
    interface Builder {

        /**
         * Returns the Builder so the two calls can be chained, as in
         * AppComponentImpl.builder().application(app).build().
         */
        Builder application(TVPlayApplication application);

        /**
         * Produces the component that callers keep and reuse for every inject call.
         */
        AppComponent build();

    }
}
