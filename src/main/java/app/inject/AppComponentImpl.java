/*
 * Implements AppComponent by hand. Each public inject method forwards to a private
 * inject...Members helper, and that helper calls static setters on a per-type helper class, such
 * as LocalLoader or MainActivityInjector. Every value passed to those setters comes from one of
 * the private provide methods. Each provide method calls a static module method with the
 * component's AppModule and application. No provided value is cached in this class, so each setter
 * call goes back to its module, and whether two calls yield the same object is up to that module.
 * Instances are created only through builder(), then application(...), then build().
 */
package app.inject;

import api.ApiService;

import com.TVPlayApplication;
import com.managers.epg.EPG;
import com.managers.epg.EpgInjector;
import com.player.CustomVideoView;
import com.player.CustomVideoViewSetters;
import com.player.VideoPlayerView;
import com.player.VideoPlayerViewSetters;
import com.dorraro.AppDatabase;
import com.view.activities.MainActivity;
import com.view.activities.MainActivityInjector;
import com.view.activities.SplashScreenActivity;
import com.view.activities.WebActivity;
import com.view.fragments.AddNewPasswordFragment;
import com.view.fragments.AddUpdateChannelListFragment;
import com.view.fragments.ChangePinFragment;
import com.view.fragments.ChannelsFragment;
import com.view.fragments.ChannelsInjector;
import com.view.fragments.LoginFragment;
import com.view.fragments.MovieListFragment;
import com.view.fragments.MovieListInjector;
import com.view.fragments.MyWatchlistDialogFragment;
import com.view.fragments.OpenVideoFragment;
import com.view.fragments.OpenVideoInjector;
import com.view.fragments.RelatedVideosFragment;
import com.view.fragments.WatchlistInjector;
import com.widgets.CarouselInjector;
import com.widgets.CarouselView;
import com.widgets.ChannelChangePreviewToastView;
import com.widgets.EpisodesInjector;
import com.widgets.ToastInjector;
import com.widgets.TopBlockInjector;
import com.widgets.TopBlockView;
import com.widgets.TvShowEpisodesView;

import dagger.internal.Preconditions;

import listener.VideoViewListener;

import models.AdapterInjector;
import models.AdapterModel;
import models.AdsLoader;
import models.AuthLoader;
import models.AuthModel;
import models.BannerLoader;
import models.BannerModel;
import models.CacheLoader;
import models.CacheModel;
import models.CatalogViewModel;
import models.ChannelListLoader;
import models.ChannelListModel;
import models.ConfigHolder;
import models.ConfigInjector;
import models.DialogHolder;
import models.DialogInjector;
import models.LocalLoader;
import models.LocalModel;
import models.NavInjector;
import models.NavModel;
import models.NetLoader;
import models.NetModel;
import models.PlaybackLoader;
import models.PlaybackModel;
import models.ProfileLoader;
import models.ProfileModel;
import models.SearchLoader;
import models.SearchResult;
import models.SettingsHolder;
import models.SettingsLoader;
import models.StreamInfo;
import models.StreamLoader;
import models.SyncLoader;
import models.SyncModel;
import models.UserInjector;
import models.UserModel;

import modules.ApiModule;
import modules.AppModule;
import modules.DatabaseModule;
import modules.NetworkModule;
import modules.RetrofitModule;
import modules.SettingsModule;

import network.NetworkClient;

import tokens.TokenInjector;
import tokens.TokenStore;

import app.tv.ui.CatalogLoader;
import app.tv.ui.CatalogModel;
import app.tv.ui.FavoriteChannelListsFragment;
import app.tv.ui.FeedLoader;
import app.tv.ui.FeedModel;
import app.tv.ui.FragmentBridge;
import app.tv.ui.PlayerModel;
import app.tv.ui.SeasonData;
import app.tv.ui.SeasonLoader;
import app.tv.ui.SeriesData;
import app.tv.ui.SeriesLoader;
import app.tv.ui.SessionLoader;
import app.tv.ui.SessionModel;

/**
 * The class is final and its constructor is private, so builder() is the only way shown to obtain
 * an instance. The two final fields are all the state it keeps.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Passed as the second argument to every module provider call; set once in the constructor.
   */
  private final TVPlayApplication application;

  /**
   * Created fresh by BuilderImpl.build() and passed as the first argument to every module provider
   * call.
   */
  private final AppModule module;

  /**
   * PlayerModel receives only the ApiService, and it goes through FragmentBridge.setCallback
   * rather than a setter named for ApiService. Like the other helpers, it returns the instance it
   * was given, but the public inject methods ignore that value.
   */
  private PlayerModel injectPlayerModelMembers(PlayerModel instance) {
    FragmentBridge.setCallback(instance, provideApiService());
    return instance;
  }

  /**
   * The setters run in the order written, and each one calls its own provide method. So
   * RetrofitModule is consulted before ApiModule, once each per injection.
   */
  private LocalModel injectLocalModelMembers(LocalModel instance) {
    LocalLoader.setVideoViewListener(instance, provideRetrofit());
    LocalLoader.setApiService(instance, provideApiService());
    return instance;
  }

  /**
   * Besides the listener and ApiService, ProfileModel also gets a TokenStore from SettingsModule,
   * making three module calls per injection.
   */
  private ProfileModel injectProfileModelMembers(ProfileModel instance) {
    ProfileLoader.setVideoViewListener(instance, provideRetrofit());
    ProfileLoader.setApiService(instance, provideApiService());
    ProfileLoader.setTokenStore(instance, provideTokenStore());
    return instance;
  }

  private SearchResult injectSearchResultMembers(SearchResult instance) {
    SearchLoader.setVideoViewListener(instance, provideRetrofit());
    return instance;
  }

  private TopBlockView injectTopBlockViewMembers(TopBlockView instance) {
    TopBlockInjector.setVideoViewListener(instance, provideRetrofit());
    TopBlockInjector.setApiService(instance, provideApiService());
    return instance;
  }

  private TvShowEpisodesView injectTvShowEpisodesViewMembers(TvShowEpisodesView instance) {
    EpisodesInjector.setVideoViewListener(instance, provideRetrofit());
    EpisodesInjector.setApiService(instance, provideApiService());
    return instance;
  }

  private StreamInfo injectStreamInfoMembers(StreamInfo instance) {
    StreamLoader.setVideoViewListener(instance, provideRetrofit());
    StreamLoader.setApiService(instance, provideApiService());
    return instance;
  }

  private SeasonData injectSeasonDataMembers(SeasonData instance) {
    SeasonLoader.setVideoViewListener(instance, provideRetrofit());
    SeasonLoader.setApiService(instance, provideApiService());
    return instance;
  }

  /**
   * Sets the database, ApiService, listener and network client, in that order. Along with
   * injectMainActivityMembers, it is one of the two helpers that set four dependencies, so every
   * injection makes four separate module calls.
   */
  private VideoPlayerView injectVideoPlayerViewMembers(VideoPlayerView instance) {
    VideoPlayerViewSetters.setDatabase(instance, provideDatabase());
    VideoPlayerViewSetters.setApiService(instance, provideApiService());
    VideoPlayerViewSetters.setVideoViewListener(instance, provideRetrofit());
    VideoPlayerViewSetters.setNetworkClient(instance, provideNetwork());
    return instance;
  }

  /**
   * The setters for CatalogViewModel live in AdsLoader, not in a class named after the model. Look
   * there when tracing where these values are stored.
   */
  private CatalogViewModel injectCatalogViewModelMembers(CatalogViewModel instance) {
    AdsLoader.setVideoViewListener(instance, provideRetrofit());
    AdsLoader.setDatabase(instance, provideDatabase());
    AdsLoader.setApiService(instance, provideApiService());
    return instance;
  }

  /**
   * Returns a new BuilderImpl on every call, so separate builders never share an application
   * reference.
   */
  public static AppComponent.Builder builder() {
    return new BuilderImpl();
  }

  /**
   * Delegates straight to DatabaseModule with the stored module and application. Because nothing
   * is kept here, each helper that sets a database triggers another provider call.
   */
  private AppDatabase provideDatabase() {
    return DatabaseModule.provideAppDatabase(module, application);
  }

  private ApiService provideApiService() {
    return ApiModule.provideApiService(module, application);
  }

  private TokenStore provideTokenStore() {
    return SettingsModule.provideTokenStore(module, application);
  }

  private NetworkClient provideNetwork() {
    return NetworkModule.provideNetworkClient(module, application);
  }

  /**
   * Supplies the value for every setVideoViewListener call in this class. It returns a
   * VideoViewListener obtained from RetrofitModule.provideVideoViewListener.
   */
  private VideoViewListener provideRetrofit() {
    return RetrofitModule.provideVideoViewListener(module, application);
  }

  private ConfigHolder injectConfigHolderMembers(ConfigHolder instance) {
    ConfigInjector.setVideoViewListener(instance, provideRetrofit());
    ConfigInjector.setNetworkClient(instance, provideNetwork());
    return instance;
  }

  /**
   * SeriesData gets only a network client, through SeriesLoader.
   */
  private SeriesData injectSeriesDataMembers(SeriesData instance) {
    SeriesLoader.setNetworkClient(instance, provideNetwork());
    return instance;
  }

  /**
   * Here TokenStore is the injection target and receives only the listener. This is separate from
   * provideTokenStore, which hands a TokenStore to other types.
   */
  private TokenStore injectTokenStoreMembers(TokenStore instance) {
    TokenInjector.setVideoViewListener(instance, provideRetrofit());
    return instance;
  }

  private CarouselView injectCarouselViewMembers(CarouselView instance) {
    CarouselInjector.setVideoViewListener(instance, provideRetrofit());
    CarouselInjector.setApiService(instance, provideApiService());
    return instance;
  }

  private DialogHolder injectDialogHolderMembers(DialogHolder instance) {
    DialogInjector.setVideoViewListener(instance, provideRetrofit());
    return instance;
  }

  /**
   * The helper name is shortened. It is reached only from injectChannelChangePreviewToastView, and
   * it sets just the network client through ToastInjector.
   */
  private ChannelChangePreviewToastView injectToastViewMembers(
      ChannelChangePreviewToastView instance) {
    ToastInjector.setNetworkClient(instance, provideNetwork());
    return instance;
  }

  private AdapterModel injectAdapterModelMembers(AdapterModel instance) {
    AdapterInjector.setVideoViewListener(instance, provideRetrofit());
    return instance;
  }

  private ChannelsFragment injectChannelsFragmentMembers(ChannelsFragment instance) {
    ChannelsInjector.setVideoViewListener(instance, provideRetrofit());
    ChannelsInjector.setNetworkClient(instance, provideNetwork());
    return instance;
  }

  private NavModel injectNavModelMembers(NavModel instance) {
    NavInjector.setVideoViewListener(instance, provideRetrofit());
    return instance;
  }

  private CatalogModel injectCatalogModelMembers(CatalogModel instance) {
    CatalogLoader.setVideoViewListener(instance, provideRetrofit());
    return instance;
  }

  private NetModel injectNetModelMembers(NetModel instance) {
    NetLoader.setVideoViewListener(instance, provideRetrofit());
    NetLoader.setDatabase(instance, provideDatabase());
    NetLoader.setApiService(instance, provideApiService());
    return instance;
  }

  private CustomVideoView injectCustomVideoViewMembers(CustomVideoView instance) {
    CustomVideoViewSetters.setVideoViewListener(instance, provideRetrofit());
    CustomVideoViewSetters.setApiService(instance, provideApiService());
    return instance;
  }

  private SettingsHolder injectSettingsHolderMembers(SettingsHolder instance) {
    SettingsLoader.setVideoViewListener(instance, provideRetrofit());
    SettingsLoader.setDatabase(instance, provideDatabase());
    SettingsLoader.setApiService(instance, provideApiService());
    return instance;
  }

  /**
   * EPG receives only the network client, through EpgInjector.
   */
  private EPG injectEpgViewMembers(EPG instance) {
    EpgInjector.setNetworkClient(instance, provideNetwork());
    return instance;
  }

  private UserModel injectUserModelMembers(UserModel instance) {
    UserInjector.setVideoViewListener(instance, provideRetrofit());
    return instance;
  }

  private CacheModel injectCacheModelMembers(CacheModel instance) {
    CacheLoader.setVideoViewListener(instance, provideRetrofit());
    CacheLoader.setApiService(instance, provideApiService());
    CacheLoader.setTokenStore(instance, provideTokenStore());
    return instance;
  }

  /**
   * Sets the listener, ApiService, network client and token store in that order, which is four
   * module calls per injection of MainActivity.
   */
  private MainActivity injectMainActivityMembers(MainActivity instance) {
    MainActivityInjector.setVideoViewListener(instance, provideRetrofit());
    MainActivityInjector.setApiService(instance, provideApiService());
    MainActivityInjector.setNetworkClient(instance, provideNetwork());
    MainActivityInjector.setTokenStore(instance, provideTokenStore());
    return instance;
  }

  private SessionModel injectSessionModelMembers(SessionModel instance) {
    SessionLoader.setVideoViewListener(instance, provideRetrofit());
    return instance;
  }

  private MovieListFragment injectMovieListFragmentMembers(MovieListFragment instance) {
    MovieListInjector.setVideoViewListener(instance, provideRetrofit());
    MovieListInjector.setApiService(instance, provideApiService());
    return instance;
  }

  private MyWatchlistDialogFragment injectMyWatchlistDialogFragmentMembers(
      MyWatchlistDialogFragment instance) {
    WatchlistInjector.setVideoViewListener(instance, provideRetrofit());
    return instance;
  }

  private FeedModel injectFeedModelMembers(FeedModel instance) {
    FeedLoader.setVideoViewListener(instance, provideRetrofit());
    return instance;
  }

  /**
   * OpenVideoFragment is one of the helpers that set a database but no VideoViewListener. It gets
   * only the database and ApiService.
   */
  private OpenVideoFragment injectOpenVideoFragmentMembers(OpenVideoFragment instance) {
    OpenVideoInjector.setDatabase(instance, provideDatabase());
    OpenVideoInjector.setApiService(instance, provideApiService());
    return instance;
  }

  private AuthModel injectAuthModelMembers(AuthModel instance) {
    AuthLoader.setVideoViewListener(instance, provideRetrofit());
    AuthLoader.setDatabase(instance, provideDatabase());
    AuthLoader.setApiService(instance, provideApiService());
    return instance;
  }

  private SyncModel injectSyncModelMembers(SyncModel instance) {
    SyncLoader.setVideoViewListener(instance, provideRetrofit());
    SyncLoader.setApiService(instance, provideApiService());
    return instance;
  }

  private BannerModel injectBannerModelMembers(BannerModel instance) {
    BannerLoader.setVideoViewListener(instance, provideRetrofit());
    BannerLoader.setApiService(instance, provideApiService());
    return instance;
  }

  private ChannelListModel injectChannelListModelMembers(ChannelListModel instance) {
    ChannelListLoader.setVideoViewListener(instance, provideRetrofit());
    ChannelListLoader.setDatabase(instance, provideDatabase());
    ChannelListLoader.setApiService(instance, provideApiService());
    return instance;
  }

  /**
   * PlaybackModel gets the listener and database but no ApiService.
   */
  private PlaybackModel injectPlaybackModelMembers(PlaybackModel instance) {
    PlaybackLoader.setVideoViewListener(instance, provideRetrofit());
    PlaybackLoader.setDatabase(instance, provideDatabase());
    return instance;
  }

  /**
   * Each public inject method here only forwards to its helper and discards the returned instance.
   * The argument is not null-checked in this class, so a null goes straight to the static setters.
   */
  @Override
  public void injectTvShowEpisodesView(TvShowEpisodesView tvShowEpisodesView) {
    injectTvShowEpisodesViewMembers(tvShowEpisodesView);
  }

  @Override
  public void injectSeriesData(SeriesData seriesData) {
    injectSeriesDataMembers(seriesData);
  }

  @Override
  public void injectSeasonData(SeasonData seasonData) {
    injectSeasonDataMembers(seasonData);
  }

  @Override
  public void injectConfigHolder(ConfigHolder configHolder) {
    injectConfigHolderMembers(configHolder);
  }

  @Override
  public void injectStreamInfo(StreamInfo streamInfo) {
    injectStreamInfoMembers(streamInfo);
  }

  @Override
  public void injectSearchResult(SearchResult searchResult) {
    injectSearchResultMembers(searchResult);
  }

  @Override
  public void injectSettingsHolder(SettingsHolder settingsHolder) {
    injectSettingsHolderMembers(settingsHolder);
  }

  @Override
  public void injectAdapterModel(AdapterModel adapterModel) {
    injectAdapterModelMembers(adapterModel);
  }

  @Override
  public void injectDialogHolder(DialogHolder dialogHolder) {
    injectDialogHolderMembers(dialogHolder);
  }

  @Override
  public void injectMovieListFragment(MovieListFragment movieListFragment) {
    injectMovieListFragmentMembers(movieListFragment);
  }

  @Override
  public void injectBannerModel(BannerModel bannerModel) {
    injectBannerModelMembers(bannerModel);
  }

  @Override
  public void injectProfileModel(ProfileModel profileModel) {
    injectProfileModelMembers(profileModel);
  }

  @Override
  public void injectPlaybackModel(PlaybackModel playbackModel) {
    injectPlaybackModelMembers(playbackModel);
  }

  @Override
  public void injectFeedModel(FeedModel feedModel) {
    injectFeedModelMembers(feedModel);
  }

  @Override
  public void injectCatalogModel(CatalogModel catalogModel) {
    injectCatalogModelMembers(catalogModel);
  }

  @Override
  public void injectChannelChangePreviewToastView(
      ChannelChangePreviewToastView channelChangePreviewToastView) {
    injectToastViewMembers(channelChangePreviewToastView);
  }

  @Override
  public void injectOpenVideoFragment(OpenVideoFragment openVideoFragment) {
    injectOpenVideoFragmentMembers(openVideoFragment);
  }

  @Override
  public void injectChannelsFragment(ChannelsFragment channelsFragment) {
    injectChannelsFragmentMembers(channelsFragment);
  }

  @Override
  public void injectChannelListModel(ChannelListModel channelListModel) {
    injectChannelListModelMembers(channelListModel);
  }

  @Override
  public void injectTopBlockView(TopBlockView topBlockView) {
    injectTopBlockViewMembers(topBlockView);
  }

  @Override
  public void injectUserModel(UserModel userModel) {
    injectUserModelMembers(userModel);
  }

  @Override
  public void injectTokenStore(TokenStore tokenStore) {
    injectTokenStoreMembers(tokenStore);
  }

  @Override
  public void injectCustomVideoView(CustomVideoView customVideoView) {
    injectCustomVideoViewMembers(customVideoView);
  }

  @Override
  public void injectMyWatchlistDialogFragment(MyWatchlistDialogFragment myWatchlistDialogFragment) {
    injectMyWatchlistDialogFragmentMembers(myWatchlistDialogFragment);
  }

  @Override
  public void injectMainActivity(MainActivity mainActivity) {
    injectMainActivityMembers(mainActivity);
  }

  @Override
  public void injectCarouselView(CarouselView carouselView) {
    injectCarouselViewMembers(carouselView);
  }

  @Override
  public void injectCacheModel(CacheModel cacheModel) {
    injectCacheModelMembers(cacheModel);
  }

  @Override
  public void injectPlayerModel(PlayerModel playerModel) {
    injectPlayerModelMembers(playerModel);
  }

  @Override
  public void injectAuthModel(AuthModel authModel) {
    injectAuthModelMembers(authModel);
  }

  @Override
  public void injectSyncModel(SyncModel syncModel) {
    injectSyncModelMembers(syncModel);
  }

  @Override
  public void injectLocalModel(LocalModel localModel) {
    injectLocalModelMembers(localModel);
  }

  @Override
  public void injectVideoPlayerView(VideoPlayerView videoPlayerView) {
    injectVideoPlayerViewMembers(videoPlayerView);
  }

  @Override
  public void injectEpgView(EPG epgView) {
    injectEpgViewMembers(epgView);
  }

  @Override
  public void injectNavModel(NavModel navModel) {
    injectNavModelMembers(navModel);
  }

  @Override
  public void injectCatalogViewModel(CatalogViewModel catalogViewModel) {
    injectCatalogViewModelMembers(catalogViewModel);
  }

  @Override
  public void injectNetModel(NetModel netModel) {
    injectNetModelMembers(netModel);
  }

  @Override
  public void injectSessionModel(SessionModel sessionModel) {
    injectSessionModelMembers(sessionModel);
  }

  /**
   * Stores both arguments without checking them. It is private and is called from
   * BuilderImpl.build(), which checks the application first.
   */
  private AppComponentImpl(AppModule appModuleParam, TVPlayApplication applicationParam) {
    this.application = applicationParam;
    this.module = appModuleParam;
  }

  /**
   * This override and the remaining ones down to injectChangePinFragment have empty bodies.
   * Calling them leaves the argument exactly as it was, and no provider or setter runs for these
   * types.
   */
  @Override
  public void injectRelatedVideosFragment(RelatedVideosFragment relatedVideosFragment) {
  }

  @Override
  public void injectLoginFragment(LoginFragment loginFragment) {
  }

  @Override
  public void injectSplashScreenActivity(SplashScreenActivity splashScreenActivity) {
  }

  @Override
  public void injectAddChannelListFragment(AddUpdateChannelListFragment addUpdateChannelListFragment) {
  }

  @Override
  public void injectFavoriteChannelListsFragment(FavoriteChannelListsFragment favoriteChannelListsFragment) {
  }

  @Override
  public void injectWebActivity(WebActivity webActivity) {
  }

  @Override
  public void injectAddNewPasswordFragment(AddNewPasswordFragment addNewPasswordFragment) {
  }

  @Override
  public void injectChangePinFragment(ChangePinFragment changePinFragment) {
  }

  /**
   * Holds only the application. The AppModule is not held here but created inside build().
   */
  private static final class BuilderImpl implements AppComponent.Builder {
    /**
     * Stays null until application(...) is called. build() checks this field before constructing
     * the component.
     */
    private TVPlayApplication application;

    @Override
    public AppComponent build() {
      // The stored application and its class go through Preconditions.checkBuilderRequirement
      // before anything is built. If application() was never called, the field is still null at
      // this point. Each call creates a new AppModule, so two build() calls give components that
      // share no module state.
      Preconditions.checkBuilderRequirement(application, TVPlayApplication.class);
      return new AppComponentImpl(new AppModule(), application);
    }

    @Override
    public BuilderImpl application(TVPlayApplication application) {
      // Stores whatever Preconditions.checkNotNull returns for the argument, and a second call
      // replaces the first. Returns this so the calls can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }
}
