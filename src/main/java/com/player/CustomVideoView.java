/*
 * A PlayerView that owns an ExoPlayer, loads DASH or HLS streams for an AssetVod, reports viewing
 * to a tracking service and exposes audio, quality and subtitle choices. The constructor builds
 * the player through setupPlayer(). loadVideo() then picks the source type, prepares it and sends
 * START, and the first STATE_READY callback seeks to saved progress. Each successful START or
 * PLAYING response schedules the next PLAYING report on trackingHandler, while a 403 stops
 * playback and shows a limit overlay and dialog. Player errors either reload the same source or
 * fetch a new session and reload. The track lists read the selector's mapped info, with renderer 0
 * treated as video, 1 as audio and 2 as text.
 */
package com.player;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import analytics.GemiusManager;

import api.TrackingApi;

import butterknife.ButterKnife;

import listener.VideoViewListener;

import com.berissotv.tv.R;
import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.upstream.TransferListener;
import com.google.android.exoplayer2.util.EventLogger;
import com.google.android.exoplayer2.util.Util;
import com.model.AssetVod;
import com.model.AssetVodMetadata;
import com.network.requests.TrackingRequest;
import com.network.requests.TrackingRequest.EventType;
import com.network.responses.TrackingResponse;
import com.view.activities.MainActivity;

import di.Injector;

import drm.DrmSessionProvider;

import events.HttpErrorEvent;
import events.PlaybackEndedEvent;
import events.PlaybackStartedEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import tokens.TokenStore;

import api.ApiService;
import utils.Decoder;
import utils.DialogHelper;
import utils.Logger;
import utils.Preferences;
import utils.TimeUtils;

/**
 * Registers itself as its own player's listener in setupPlayer(), so the player's state, track and
 * error callbacks land on this view.
 */
public class CustomVideoView extends PlayerView implements Player.EventListener {

    /**
     * Null after release(); loadVideo() and onPlayerError() use it without a null check, so
     * setupPlayer() must have run before they do.
     */
    private SimpleExoPlayer player;
    /**
     * Kept so onPlayerError() and refreshSession() can reload the same stream without the caller
     * passing it again.
     */
    private Uri mediaUri;

    private PlayPauseListener playPauseListener = null;
    private DefaultTrackSelector trackSelector;
    private boolean wasStarted = false;
    /**
     * When true, getSelectedQuality() returns null; setupPlayer() sets it true.
     */
    private boolean autoQuality = false;
    /**
     * Armed by loadVideo() and cleared by the first STATE_READY; guards the one-time start
     * broadcast and resume seek.
     */
    private boolean awaitingStart;
    /**
     * Runs the delayed PLAYING reports. The 200 response path replaces it with a new Handler, so
     * later removals act on the handler holding the current runnable.
     */
    private Handler trackingHandler = new Handler();
    /**
     * Set from the asset's video type on each loadVideo(); channels skip the saved-position seek.
     */
    private boolean isChannel = false;

    @Inject
    VideoViewListener retrofitManager;

    private AssetVod assetVod;
    protected String userAgent;

    private BandwidthMeter bandwidthMeter;
    private DataSource.Factory dataSourceFactory;
    /**
     * Last scheduled PLAYING report; it is removed before every new event, so at most one report
     * waits on trackingHandler.
     */
    private Runnable trackingRunnable;

    /**
     * True only while refreshSession() waits for a new session.
     */
    public boolean loadingInProgress = false;
    /**
     * Set by a 403 tracking response; nothing in this class sets it back to false.
     */
    public boolean accountLimitReached;
    /**
     * Keeps the limit dialog to one showing per view, even when several 403 responses arrive.
     */
    private boolean limitDialogShown;
    private TextView limitTextView;
    private EventLogger eventLogger;
    /**
     * Counts plain reloads after player errors; reset to 0 each time the player reaches
     * STATE_READY.
     */
    private int sourceErrorReloads;
    private static final int MAX_SOURCE_ERROR_RELOADS = 3;
    public OpenEpgListener openEpgListener;

    /**
     * Despite the name, holds the current TrackSelectionArray from onTracksChanged(); the
     * getSelected methods read entries 0, 1 and 2 from it. Null until the first tracks callback.
     */
    TrackSelectionArray trackGroups;

    /**
     * Root of this view's hierarchy; the account-limit TextView is added to and removed from it.
     */
    public FrameLayout overlayContainer;

    @Inject
    ApiService sessionStorage;

    /**
     * Injection and player creation happen here, so the view is ready for loadVideo() once
     * inflated. setupPlayer() casts the context to MainActivity, so the view must be hosted there.
     */
    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Asks for a new session for the stored account and device, stores the session decoded from
     * the response headers, then reloads the current mediaUri and assetVod. Failures are only
     * logged, so playback stays stopped after onPlayerError() has stopped the player.
     */
    private void refreshSession() {
        loadingInProgress = true;
        // With no stored account id, 1 is used; a stored value must parse as an int, or parseInt
        // throws before any request is made.
        int accountId = (Preferences.getAccountId() != null) ? Integer.parseInt(Preferences.getAccountId()) : 1;
        String macAddress = Preferences.getMacAddress();

        new TokenStore().requestSession(accountId, macAddress, sessionResponseRetrofitResponse -> {
                loadingInProgress = false;
                // The session is taken from the response headers, not from the body.
                String session = Decoder.decode(sessionResponseRetrofitResponse.headers());

                sessionStorage.setSession(session);
                // Reloading builds a fresh DRM provider, because loadVideo() creates a new one on
                // each call, and that provider receives the session store just updated.
                loadVideo(mediaUri, assetVod);
            },
            t -> {
                loadingInProgress = false;

                if (t != null) {
                    if (t.getMessage() != null)
                        Logger.error("FWVideoView", t.getMessage());
                }
            });
    }


    /**
     * Injection runs before setupPlayer() and before anything that tracks, because
     * sendTrackingEvent() and loadVideo() use the injected fields.
     */
    private void initView() {
        ButterKnife.bind(this);

        Injector.getComponent().injectCustomVideoView(this);

        setupPlayer(true);
        // Assigned after setupPlayer() returns, so the subtitle styling in setupPlayer() only
        // applies when it is called again later.
        overlayContainer = (FrameLayout) super.getRootView();
    }

    public boolean isStarted() {
        return wasStarted;
    }

    public boolean isPlaying() {
        // False after release(), since player is then null.
        return player != null && player.isPlaying();
    }

    /**
     * Pauses rather than releases: the player stays prepared so resume() can continue. STOP is
     * reported only while something is playing, and sending it also cancels the pending PLAYING
     * report.
     */
    public void stopPlayback() {
        if (isPlaying()) {
            sendTrackingEvent(EventType.STOP);
        }

        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    /**
     * Nulls both references, so isPlaying(), disableSubtitles(), selectAudio() and
     * getSubtitlesList() treat the view as having no player. A later loadVideo() needs
     * setupPlayer() first.
     */
    public void release() {
        if (player != null) {
            player.release();
            player = null;
            trackSelector = null;
        }
    }

    /**
     * Ignores seeks on live content unless the asset has a catch-up URL. Seeks past getDuration()
     * are dropped, not clamped. Example: with a 600000 ms duration, seekToMillis(700000) does
     * nothing, while seekToMillis(-500) becomes 0 once the player knows its duration.
     */
    public void seekToMillis(int timeMillis) {
        Log.d("VPW", "seekTo(int timeMillis)");
        // A null content type counts as live here; catch-up assets with a non-empty URL stay
        // seekable.
        if ((assetVod.getMetadata().getContentType() == null ||
            assetVod.getMetadata().getContentType() == AssetVodMetadata.ContentType.LIVE)
            && !(assetVod.getCatchupUrl() != null && !assetVod.getCatchupUrl().equals("")))
        {
            Log.d("VPW", "timeMillis return");
            return;
        }

        if (player != null) {
            if (player.getDuration() != C.TIME_UNSET) {
                timeMillis = Math.max(0, timeMillis);
            }

            // getDuration() prefers the asset's metadata length over the player's, so this limit
            // can differ from the stream's own duration.
            if (getDuration() < timeMillis) {
                Log.d("VPW", "getDuration() < timeMillis) " + (getDuration() < timeMillis));
                return;
            }
            Log.d("VPW", "timeMillis " + timeMillis + " getDuration() " + getDuration());
            player.seekTo(timeMillis);
        }
    }

    /**
     * Reports one event to the tracking API. On success it keeps a self-rescheduling chain of
     * PLAYING reports, while a 403 puts the view into the account-limit state. Does nothing until
     * loadVideo() has set an asset.
     */
    public void sendTrackingEvent(final EventType eventType) {
        if (assetVod == null) return;
        // Any waiting PLAYING report is dropped first, so an explicit event never runs alongside a
        // scheduled one.
        if (trackingHandler != null && trackingRunnable != null) {
            trackingHandler.removeCallbacks(trackingRunnable);
            trackingHandler.removeMessages(0);
        }

        boolean isLiveChannel =
            assetVod.getVideoType() != null &&
                assetVod.getVideoType() == TrackingRequest.VideoType.CHANNEL;
        // A VOD asset that carries a channel id is reported as a channel. setVideoType below makes
        // this stick on the asset, so later events take the isLiveChannel branch.
        boolean forceChannel =
            assetVod.getChannelId() != 0 &&
                assetVod.getVideoType() == TrackingRequest.VideoType.VOD;

        final int id;
        if (isLiveChannel || forceChannel) {
            id = assetVod.getChannelId();
            assetVod.setVideoType(TrackingRequest.VideoType.CHANNEL);
        } else {
            id = assetVod.getId();
        }

        // START sends the saved progress, or 0 without any; every other event sends
        // getCurrentPosition() converted by TimeUtils.toSeconds().
        final int position;
        if (eventType == EventType.START) {
            if (assetVod.getWatchProgress() != null) {
                position = assetVod.getWatchProgress().getPosition();
            } else {
                position = 0;
            }
        } else {
            position = TimeUtils.toSeconds(getCurrentPosition());
        }

        if (eventType == EventType.STOP && trackingRunnable != null) {
            Log.i("MDW Tracking", "MDW - remove callback");
            trackingHandler.removeCallbacks(trackingRunnable);
            trackingHandler.removeMessages(0);
        }

        // Fetched before the request, so the callback adds or removes the same cached overlay
        // instance.
        final TextView limitTextView = getLimitTextView();

        retrofitManager.create(TrackingApi.class)
            .track(new TrackingRequest(eventType, id, position, assetVod.getVideoType()))
            .enqueue(new Callback<TrackingResponse>() {
                // Dismisses the dialog before handing control to the host through openEpgListener;
                // without a listener only the dismissal happens.
                private void onLimitDialogClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (openEpgListener != null)
                        openEpgListener.open();
                }

                @Override
                public void onResponse(
                    Call<TrackingResponse> call,
                    Response<TrackingResponse> response) {
                    // Only a 200 with a body counts as success, and it also clears a limit overlay
                    // left by an earlier 403. Codes other than 200 and 403 are ignored, so the
                    // PLAYING chain ends there.
                    if (response.code() == 200 && response.body() != null) {
                        overlayContainer.removeView(limitTextView);
                        Log.i("MDW Tracking",
                            "MDW - AZDIO EVENT - " + eventType + "  time: " + System.currentTimeMillis());
                        if (eventType == EventType.PLAYING || eventType == EventType.START) {
                            // Responses that arrive after a pause or release end the chain instead
                            // of re-arming it.
                            if (player == null || !player.getPlayWhenReady()) return;
                            // A new Handler is made for each link and binds to the thread running
                            // this callback.
                            trackingHandler = new Handler();
                            trackingRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    sendTrackingEvent(EventType.PLAYING);
                                }
                            };
                            // The interval is multiplied out to milliseconds; an interval of 5
                            // gives 5 * 1000 * 60 = 300000 ms. The chain is only re-armed while
                            // the view is to play, loading or playing, so it ends once playback
                            // stops.
                            trackingHandler.postDelayed(trackingRunnable, response.body().getInterval() * 1000 * 60);
                        } else if (eventType == EventType.STOP) {
                            Log.i("MDW Tracking", "MDW - remove callback second");
                            trackingHandler.removeCallbacks(trackingRunnable);
                            trackingHandler.removeMessages(0);
                        }
                    } else if (response.code() == 403) {
                        // The 403 path stops playback, which reports STOP if playing. It adds the
                        // overlay only when it is not already attached, so repeated 403s never add
                        // it twice.
                        accountLimitReached = true;
                        stopPlayback();
                        if (limitTextView.getParent() == null)
                            overlayContainer.addView(limitTextView);
                        if (!limitDialogShown) {
                            limitDialogShown = true;
                            // The context is cast to Activity for the dialog, so the view must
                            // live in an Activity.
                            DialogHelper.showDialog((Activity) getContext(),
                                R.string.fragment_open_video_maximum_account_stream,
                                R.string.fragment_open_video_maximum_account_stream_button,
                                (dialog, which) -> onLimitDialogClick(dialog, which)
                            );
                        }
                    }
                }

                @Override
                public void onFailure(Call<TrackingResponse> call, Throwable t) {
                    // Failures are only logged; no retry is made, and the PLAYING report cancelled
                    // at the top of the method stays cancelled.
                    Logger.exception("FWVideoView", "Send tracking Request Failed.", t);
                }
            });
    }

    /**
     * Remembers the stream and asset for reloads. URLs containing ".mpd" get a DASH source, with
     * the DRM session manager when the provider gives one, and everything else gets an HLS source.
     * It then prepares the player and reports START. Also the reload path for onPlayerError() and
     * refreshSession(), so each call builds new factories and a new DRM provider.
     */
    public void loadVideo(Uri mediaUri, AssetVod assetVod) {
        this.mediaUri = mediaUri;
        this.assetVod = assetVod;
        this.isChannel = assetVod.getVideoType() == TrackingRequest.VideoType.CHANNEL;

        // This factory uses the app-name user agent with the bandwidth meter as transfer listener,
        // and it only feeds the HLS branch; DASH uses the plain factory with userAgent.
        dataSourceFactory = new DefaultDataSourceFactory(getContext(),
            Util.getUserAgent(getContext(), getContext().getString(R.string.app_name)),
            (TransferListener) bandwidthMeter);

        // The provider reads the hosting MainActivity's intent, so the view's context must be a
        // MainActivity.
        DrmSessionProvider multiSessionCallback = new DrmSessionProvider(
            ((MainActivity) getContext()).getIntent(),
            getContext().getApplicationContext());

        multiSessionCallback.setSessionStorage(sessionStorage);
        DefaultDrmSessionManager drmSessionManager = multiSessionCallback.getDrmSessionManager();

        DefaultDataSourceFactory factory =
            new DefaultDataSourceFactory(getContext(), userAgent);
        BaseMediaSource videoSource;

        // A substring test on the whole URI, so a query or path containing ".mpd" also selects
        // DASH.
        if (mediaUri.toString().contains(".mpd")) {
            if(drmSessionManager != null) {
                videoSource = new DashMediaSource.Factory(factory).setDrmSessionManager(drmSessionManager).createMediaSource(MediaItem.fromUri(mediaUri));
            } else {
                videoSource = new DashMediaSource.Factory(factory).createMediaSource(MediaItem.fromUri(mediaUri));
            }
        } else {
            videoSource = new HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(mediaUri));
        }

        // Set before the source is handed to the player so that the first STATE_READY callback in
        // onPlayerStateChanged() seeks to the saved position.
        awaitingStart = true;
        // Plays once the stream is ready, unless a refused START stops it first.
        player.setPlayWhenReady(true);
        // Resets the position to the default start but keeps other player state; the saved
        // progress is applied later, on STATE_READY.
        player.prepare(videoSource, true, false);
        // START goes out right away, alongside buffering. If the server answers 403, the playback
        // started above is stopped.
        sendTrackingEvent(EventType.START);
    }

    /**
     * Reports START only from a non-playing state, which restarts the PLAYING chain once the
     * server replies. Leaves the player untouched after release().
     */
    public void resume() {
        if (!isPlaying()) {
            sendTrackingEvent(EventType.START);
        }
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case Player.STATE_READY:
                // Any STATE_READY resets the reload budget, so each successful start allows
                // another MAX_SOURCE_ERROR_RELOADS retries.
                sourceErrorReloads = 0;
                // Only the first STATE_READY callback after each loadVideo posts the start event and
                // seeks; later ones fall through.
                if (awaitingStart) {
                    EventBus.getDefault().post(new PlaybackStartedEvent());
// on first start, seek to the saved position (non-channel content only)
                    if (assetVod.getWatchProgress() != null && !isChannel) {
                        // Saved progress is in seconds, so a value of 90 becomes a seek to 90000
                        // ms.
                        int timeMillis = assetVod.getWatchProgress().getPosition() * 1000;
                        player.seekTo(timeMillis);
                        player.setPlayWhenReady(true);
                    }
                    awaitingStart = false;
                }
                break;
            case Player.STATE_ENDED:
// playback ended broadcast
                EventBus.getDefault().post(new PlaybackEndedEvent());
                break;
        }
    }

    public AssetVod getAssetVod() {
        return assetVod;
    }

    /**
     * Lists one entry per audio format of renderer 1, in group then track order, so duplicates are
     * kept. A null language gives an empty string, and a language containing a digit, such as
     * "en2", becomes the unknown-language label. Dereferences trackSelector, so it is not callable
     * after release(); returns an empty list before tracks are mapped.
     */
    public List<String> getAudiosList() {
        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        List<String> r = new ArrayList<>();

        if (mappedTrackInfo != null) {
            TrackGroupArray highRendererTrackGroups =
                mappedTrackInfo.getTrackGroups(1);

            for (int i = 0; i < highRendererTrackGroups.length; i++) {
                TrackGroup trackGroup = highRendererTrackGroups.get(i);

                for (int j = 0; j < trackGroup.length; j++) {
                    String language = (trackGroup.getFormat(j) != null && trackGroup.getFormat(j).language != null) ?
                        trackGroup.getFormat(j).language : "";

                    if (language.matches(".*\\d+.*")) {
                        language = getContext().getString(R.string.player_unknown_language);
                    }

                    r.add(language);
                }
            }
        }

        return r;
    }

    /**
     * The long position is cast to int; an unknown duration (C.TIME_UNSET) gives 0.
     */
    public int getCurrentPosition() {
        if (player != null && player.getDuration() != C.TIME_UNSET)
            return (int) player.getCurrentPosition();
        else
            return 0;
    }

    /**
     * The asset's metadata duration, parsed to seconds and scaled to ms, wins over the player's
     * value, which is used only when the metadata gives 0 or less. If metadata yields 3600 s, the
     * result is 3600000 whatever the stream reports. Returns 0 whenever there is no player.
     */
    public int getDuration() {
        long mDuration = 0;
        long mCurrentDuration = 0;

        if (assetVod != null &&
            assetVod.getDetails() != null &&
            assetVod.getDetails().getDuration() != null) {
            mDuration = TimeUtils.parseSeconds(assetVod.getDetails().getDuration()) * 1000;
        }

        // C.TIME_UNSET leaves the fallback at 0, as happens before the stream's length is known.
        if (player != null && player.getDuration() != C.TIME_UNSET)
            mCurrentDuration = (int) player.getDuration();

        if (mDuration <= 0)
            mDuration = mCurrentDuration;

        if (player != null)
            return (int) mDuration;
        else
            return 0;
    }

    /**
     * The view is built on the first call and kept, so a later success removes the overlay that a
     * 403 added. Red text on a black full-size background, with the top padding in pixels pushing
     * it down.
     */
    public TextView getLimitTextView() {
        if (limitTextView != null) return limitTextView;
        FrameLayout.LayoutParams fParams = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT);
        fParams.gravity = Gravity.CENTER_VERTICAL;

        TextView text = new TextView(getContext());
        text.setLayoutParams(fParams);
        text.setText(getContext().getResources().getString(R.string.fragment_open_video_maximum_account_stream));
        text.setBackgroundColor(0xFF000000);
        text.setTextColor(0xFFFF0000);
        text.setPadding(5, 150, 5, 5);
        text.setTextAlignment(TEXT_ALIGNMENT_CENTER);

        return limitTextView = text;
    }

    public OpenEpgListener getOpenEpgListener() {
        return openEpgListener;
    }

    /**
     * Always starts with the auto label, then adds one "<height>p (<kbps>kpbs)" label per video
     * format of renderer 0. A 720-line track at 2500000 bit/s gives "720p (2500kpbs)"; integer
     * division turns 2499999 into 2499. getSelectedQuality() builds the same format and matches it
     * by prefix. Dereferences trackSelector, so it is not callable after release().
     */
    public List<String> getQualitiesList() {
        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        List<String> qualities = new ArrayList<>();

        qualities.add(getContext().getString(R.string.dialog_video_settings_auto));

        if (mappedTrackInfo != null) {
            if (mappedTrackInfo.getTrackGroups(0) != null) {
                TrackGroupArray highRendererTrackGroups =
                    mappedTrackInfo.getTrackGroups(0);

                for (int i = 0; i < highRendererTrackGroups.length; i++) {
                    TrackGroup trackGroup = highRendererTrackGroups.get(i);
                    for (int i1 = 0; i1 < trackGroup.length; i1++) {
                        qualities.add(String.valueOf(trackGroup
                            .getFormat(i1).height + "p (" + trackGroup.getFormat(i1).bitrate / 1000) + "kpbs)");
                    }
                }
            }

        }

        return qualities;
    }

    /**
     * Reads the audio selection (entry 1) and returns the audio-list label equal to its first
     * format's language; if several labels match, the last one wins. A null entry gives the "no"
     * label. Null comes back before the first tracks callback, or when no label matches, as when
     * the list replaced the language with the unknown label.
     */
    public String getSelectedAudio() {
        String selectedAudio = null;

        if (trackGroups != null && trackGroups.length > 0) {
// check audio
            TrackSelection selectedTrackGroup = trackGroups.get(1);

            if (selectedTrackGroup != null) {
                List<String> audios = getAudiosList();

                for (int i = 0; i < audios.size(); i++) {
                    if (audios.get(i).equals(String.valueOf(selectedTrackGroup.getFormat(0).language))) {
                        selectedAudio = audios.get(i);
                    }
                }
            } else {
                selectedAudio = getContext().getString(R.string.dialog_video_settings_no);
            }
        }

        return selectedAudio;
    }

    /**
     * Returns null while autoQuality is true, which setupPlayer() sets. Otherwise it rebuilds the
     * label of the first format in the video selection and returns the first list entry that
     * starts with it, for example "720p (2500kpbs)".
     */
    public String getSelectedQuality() {
        String selectedQuality = null;

        if (!autoQuality) {
            if (trackGroups != null && trackGroups.length > 0) {
// check qualities
                TrackSelection selectedTrackGroup = trackGroups.get(0);
                if (selectedTrackGroup != null) {
                    List<String> qualities = getQualitiesList();

                    for (int i = 0; i < qualities.size(); i++) {
                        String quality = String.valueOf(selectedTrackGroup.getFormat(0).height + "p (" +
                            selectedTrackGroup.getFormat(0).bitrate / 1000) + "kpbs)";

                        if (qualities.get(i).startsWith(quality)) {
                            selectedQuality = qualities.get(i);
                            break;
                        }
                    }
                }
            }
        }

        return selectedQuality;
    }

    /*
     *  returns the selected subtitle language
     */
    public String getSelectedSubtitles() {
        String sub = null;

        if (trackGroups != null && trackGroups.length > 0) {
// check subtitles
            TrackSelection selectedTrackGroup = trackGroups.get(2);

            if (selectedTrackGroup != null) {
                List<String> subs = getSubtitlesList();
                for (int i = 0; i < subs.size(); i++) {
                    if (subs.get(i).equalsIgnoreCase(String.valueOf(selectedTrackGroup.getFormat(0).language))) {
                        sub = subs.get(i);
                    }
                }
            }
        }

        return sub;
    }

    /**
     * Maps each audio language to itself, so duplicate languages collapse into one key, and a null
     * language becomes a null key, which HashMap accepts. Returns null, not an empty map, when no
     * tracks are mapped yet; selectAudio() checks for that.
     */
    public Map<String, String> getShortAudiosList() {
        Map<String, String> audios  = new HashMap<>();

        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

        if (mappedTrackInfo != null) {
            TrackGroupArray highRendererTrackGroups =
                mappedTrackInfo.getTrackGroups(1);

            for (int i = 0; i < highRendererTrackGroups.length; i++) {
                TrackGroup trackGroup = highRendererTrackGroups.get(i);
                for (int i1 = 0; i1 < trackGroup.length; i1++) {
                    audios.put(trackGroup.getFormat(i1).language, trackGroup.getFormat(i1).language);
                }
            }
        } else {
            return null;
        }

        return audios;
    }

    /**
     * Index 0 is always the "no" label. Without track info only that label is returned.
     */
    public List<String> getSubtitlesList() {
        // After release() even the "no" entry is missing, since an empty list comes back here.
        if (trackSelector == null) {
            return new ArrayList<>();
        }
        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();
        TrackGroupArray highRendererTrackGroups;

        if (mappedTrackInfo != null) {
            highRendererTrackGroups =
                mappedTrackInfo.getTrackGroups(2);
        } else {
            // An empty array makes the loop below run zero times, leaving just the "no" label.
            highRendererTrackGroups = new TrackGroupArray();
        }

        List<String> subtitles = new ArrayList<>();
        subtitles.add(getContext().getText(R.string.dialog_video_settings_no).toString());

        for (int i = 0; i < highRendererTrackGroups.length; i++) {
            TrackGroup trackGroup = highRendererTrackGroups.get(i);
            for (int i1 = 0; i1 < trackGroup.length; i1++) {
                if (trackGroup.getFormat(i1) != null) {
                    if (trackGroup.getFormat(i1).language != null &&
                        // skip tracks whose language contains "1" (e.g. CC1)
                        !trackGroup.getFormat(i1).language.contains("1")) {
                        subtitles.add(trackGroup.getFormat(i1).language);
                    }
                }
            }
        }

        return subtitles;
    }

    public Uri getUri() {
        return mediaUri;
    }

    /**
     * Only the selections are kept; the available groups are read from trackSelector whenever the
     * lists are built.
     */
    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
        this.trackGroups = trackSelections;
    }

    public void setOpenEpgListener(OpenEpgListener openEpgListener) {
        this.openEpgListener = openEpgListener;
    }

    public void setGemiusManager(GemiusManager gemiusManager) {
    }

    public void setPlayPauseListener(PlayPauseListener listener) {
        playPauseListener = listener;
    }

    /**
     * The map lookup returns the language unchanged when present and null otherwise. That value
     * becomes the preferred audio language, and the selector then picks the track itself, with no
     * override.
     */
    public void selectAudio(String lang) {
        if (trackSelector == null) return;
        Map<String, String> map = getShortAudiosList();
        if (map == null) return;
        String tempLang = map.get(lang);

        DefaultTrackSelector.ParametersBuilder parametersBuilder = trackSelector.getParameters()
            .buildUpon().setPreferredAudioLanguage(tempLang);
        DefaultTrackSelector.Parameters parameters = parametersBuilder.build();

        trackSelector.setParameters(parameters);
    }

    /**
     * The "no" label disables the text renderer even when no player exists. Any other value must
     * be a language found in renderer 2, or nothing changes.
     */
    public void selectSubtitle(String lang) {

        if (lang.equals(getContext().getText(R.string.dialog_video_settings_no).toString())) {
            disableSubtitles();
            return;
        }

        if (trackSelector == null) return;

        MappedTrackInfo mappedTrackInfo = trackSelector.getCurrentMappedTrackInfo();

        if (mappedTrackInfo == null) return;

        TrackGroupArray highRendererTrackGroups = mappedTrackInfo.getTrackGroups(2);

        if (highRendererTrackGroups == null) return;

        // The first group with a track in that language; -2 when there is none.
        int pos = -2;
        // Scanning from the last group down lets later matches overwrite pos: a language found in
        // groups 2 and 1 leaves pos at 1.
        for (int i = highRendererTrackGroups.length - 1; i >= 0; i--)
            for (int i1 = 0; i1 < highRendererTrackGroups.get(i).length; i1++)
                if (lang.equals(highRendererTrackGroups.get(i).getFormat(i1).language)) pos = i;

        if (highRendererTrackGroups.length != 0 && highRendererTrackGroups.length >= pos) {

            if (pos != -2) {
// -2 means the language was not found in the subtitles list
                DefaultTrackSelector.SelectionOverride selectionOverride =
                    new DefaultTrackSelector.SelectionOverride(pos, 0);

                DefaultTrackSelector.ParametersBuilder parameters = trackSelector.buildUponParameters();

                parameters.n(true);
                // Re-enables the text renderer, which disableSubtitles() may have turned off,
                // before applying the override for these exact groups.
                parameters.setRendererDisabled(2, false);
                parameters.setSelectionOverride(2,
                    highRendererTrackGroups, selectionOverride);

                trackSelector.setParameters(parameters);
                // The event logger is attached once and then kept for the player's life.
                if (eventLogger == null)
                    player.addAnalyticsListener(eventLogger = new EventLogger(trackSelector));
            }
        }
    }

    /**
     * Source, renderer and unexpected errors lead to recovery. DRM callback failures, two specific
     * DRM session messages and any unexpected error stop the player and fetch a new session; other
     * errors of these types reload the same stream. Separately, an HTTP status error is broadcast
     * with its code.
     */
    @Override
    public void onPlayerError(ExoPlaybackException error) {
        error.printStackTrace();

        if (error.type == ExoPlaybackException.TYPE_SOURCE ||
            error.type == ExoPlaybackException.TYPE_RENDERER ||
            error.type == ExoPlaybackException.TYPE_UNEXPECTED) {

// first option for refresh: DRM callback failure
            boolean firstOption = error.getCause() != null &&
                error.getCause().getCause() != null &&
                error.getCause().getCause() instanceof MediaDrmCallbackException;

// second option for refresh, by error
            boolean secondOption = error.getCause() != null &&
                error.getCause().getMessage() != null &&
                error.getCause().getMessage().
                    equalsIgnoreCase("Error decrypting data: session not found, possibly reclaimed");

// third option for refresh, by error
            boolean thirdOption = error.getCause() != null &&
                error.getCause().getMessage() != null &&
                error.getCause().getMessage().
                    equalsIgnoreCase("Attempted to use a closed session");

// fourth option for refresh: unexpected error
            boolean fourthOption = error.type == ExoPlaybackException.TYPE_UNEXPECTED;

// if none of the options applies then retry loading video, at most MAX_SOURCE_ERROR_RELOADS times
// until it is ready again
            if (!firstOption && !secondOption && !thirdOption && !fourthOption) {
                // Post-increment means reloads happen while the count is 0, 1 and 2. A fourth such
                // error without reaching STATE_READY in between leaves playback failed.
                if (sourceErrorReloads++ < MAX_SOURCE_ERROR_RELOADS)
                    loadVideo(mediaUri, assetVod);
            } else {
                // The player is stopped before the session request, and the reload happens only if
                // that request succeeds.
                player.stop();
                refreshSession();
            }
        }

        // Checked for every error type, so an HTTP error can both trigger a reload above and be
        // broadcast.
        if (error.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
            HttpDataSource.InvalidResponseCodeException exceptionCast =
                ((HttpDataSource.InvalidResponseCodeException) error.getCause());
            EventBus.getDefault().post(new HttpErrorEvent(exceptionCast.responseCode));
        }
    }

    /**
     * Disables renderer 2 without clearing its override, and selectSubtitle() re-enables it later.
     */
    public void disableSubtitles() {
        if (trackSelector != null) {
            DefaultTrackSelector.ParametersBuilder selParams = trackSelector.buildUponParameters().setRendererDisabled(2, true);
            trackSelector.setParameters(selParams);
        }
    }

    /**
     * Builds the bandwidth meter, a data source factory, an adaptive track selector and the
     * player, attaches the player to this view and registers the listeners. Both branches build
     * the player the same way; with isDrm set, MainActivity is first asked to initialise its DRM
     * session manager.
     */
    public void setupPlayer(boolean isDrm) {
        userAgent = Util.getUserAgent(getContext(), "Example Player");

        requestFocus();

        autoQuality = true;
        bandwidthMeter = new DefaultBandwidthMeter();
        // loadVideo() replaces this factory with one using the app-name user agent.
        dataSourceFactory = new DefaultDataSourceFactory(getContext(),
            Util.getUserAgent(getContext(), "mediaPlayerSample"), (TransferListener) bandwidthMeter);
        DefaultRenderersFactory loadControl = new DefaultRenderersFactory(getContext());

        if (isDrm) {
            AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory();

            trackSelector = new DefaultTrackSelector(factory);
            ((MainActivity) getContext()).initDrmSessionManager();
            DefaultDrmSessionManager drmSessionManager = ((MainActivity) getContext()).drmSessionManager;

            player = new SimpleExoPlayer.Builder(getContext(), loadControl).setTrackSelector(trackSelector).build();
        } else {
            AdaptiveTrackSelection.Factory factory = new AdaptiveTrackSelection.Factory();
            trackSelector = new DefaultTrackSelector(factory);

            player = new SimpleExoPlayer.Builder(getContext(), loadControl).setTrackSelector(trackSelector).build();
        }

        setPlayer(player);
        // Registers this view so onPlayerStateChanged(), onTracksChanged() and onPlayerError() receive
        // player callbacks.
        player.addListener(this);
        // Logs dropped-frame counts together with the playback position and elapsed time.
        player.addAnalyticsListener(new AnalyticsListener() {
            @Override
            public void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
                Logger.log(this.getClass(), "onDroppedVideoFrames eventTime " + eventTime.currentPlaybackPositionMs + " droppedFrames " + droppedFrames + " elapsedMs " + elapsedMs);
            }

            @Override
            public void a(AnalyticsListener.EventTime eventTime, int value) {
            }
        });

        // Styles the subtitle view only when the root view is set and has a subtitle view:
        // embedded font sizes on, a bottom padding and a fixed text size.
        if (overlayContainer != null
            && ((PlayerView) overlayContainer).getSubtitleView() != null) {
            ((PlayerView) overlayContainer).getSubtitleView().setApplyEmbeddedFontSizes(true);
            ((PlayerView) overlayContainer).getSubtitleView().setPadding(0, 0, 0, 70);
            ((PlayerView) overlayContainer).getSubtitleView().setFixedTextSize(0, 180.0F);
        }
    }

    /**
     * The remaining callbacks forward to the interface defaults; only
     * onShuffleModeEnabledChanged() has an empty body.
     */
    @Override
    public void onPlayWhenReadyChanged(boolean playWhenReady, int playbackState) {
        Player.EventListener.super.onPlayWhenReadyChanged(playWhenReady, playbackState);
    }

    @Override
    public void onPlaybackStateChanged(int playbackState) {
        Player.EventListener.super.onPlaybackStateChanged(playbackState);
    }

    @Override
    public void onPositionDiscontinuity(Player.PositionInfo oldPosition, Player.PositionInfo newPosition, int reason) {
        Player.EventListener.super.onPositionDiscontinuity(oldPosition, newPosition, reason);
    }

    @Override
    public void onSeekProcessed() {
        Player.EventListener.super.onSeekProcessed();
    }

    @Override
    public void onMediaMetadataChanged(MediaMetadata playInfo) {
        Player.EventListener.super.onMediaMetadataChanged(playInfo);
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onLoadingChanged(isLoading);
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    @Override
    public void onStaticMetadataChanged(List metadata) {
        Player.EventListener.super.onStaticMetadataChanged(metadata);
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
        Player.EventListener.super.onPlaybackParametersChanged(playbackParameters);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, manifest, reason);
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {
        Player.EventListener.super.onRepeatModeChanged(repeatMode);
    }

    @Override
    public void onAvailableCommandsChanged(Player.Commands events) {
        Player.EventListener.super.onAvailableCommandsChanged(events);
    }

    @Override
    public void onMediaItemTransition(MediaItem mediaItem, int reason) {
        Player.EventListener.super.onMediaItemTransition(mediaItem, reason);
    }

    @Override
    public void onTimelineChanged(Timeline timeline, int reason) {
        Player.EventListener.super.onTimelineChanged(timeline, reason);
    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        Player.EventListener.super.onPositionDiscontinuity(reason);
    }

    @Override
    public void onEvents(Player player, Player.Events newPosition) {
        Player.EventListener.super.onEvents(player, newPosition);
    }

    @Override
    public void onIsLoadingChanged(boolean isLoading) {
        Player.EventListener.super.onIsLoadingChanged(isLoading);
    }


    /**
     * Declares no methods, so a listener set through setPlayPauseListener() receives no calls from
     * this class.
     */
    interface PlayPauseListener {

    }


    /**
     * Implemented by the host; open() runs only when the user confirms the account-limit dialog.
     */
    public interface OpenEpgListener {
        void open();
    }
}
