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
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.MediaDrmCallbackException;
import com.google.android.exoplayer2.h1_2;
import com.google.android.exoplayer2.j1_2;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.w1_2;
import com.google.android.exoplayer2.x0_2;
import com.google.android.exoplayer2.y0_2;
import com.google.android.exoplayer2.z1_2;
import com.model.AssetVod;
import com.model.AssetVodMetadata;
import com.network.requests.TrackingRequest;
import com.network.requests.TrackingRequest.EventType;
import com.network.responses.TrackingResponse;
import com.view.activities.MainActivity;

import d4.l0_2;
import d4.m0_2;

import di.Injector;

import drm.DrmSessionProvider;

import events.HttpErrorEvent;
import events.PlaybackEndedEvent;
import events.PlaybackStartedEvent;

import j3.g1_2;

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

import u4.k_2;
import u4.l_2;

import api.ApiService;
import utils.Decoder;
import utils.DialogHelper;
import utils.Logger;
import utils.Preferences;
import utils.TimeUtils;

import x4.i_2;
import x4.q0_2;

public class CustomVideoView extends com.google.android.exoplayer2.ui.e_2 implements j1_2.c_2 {

    private w1_2 player;
    private Uri mediaUri;

    private PlayPauseListener playPauseListener = null;
    private u4.f_2 trackSelector;
    private boolean wasStarted = false;
    private boolean autoQuality = false;
    private boolean awaitingStart;
    private Handler trackingHandler = new Handler();
    private boolean isChannel = false;

    @Inject
    VideoViewListener retrofitManager;

    private AssetVod assetVod;
    protected String userAgent;

    private w4.e_2 bandwidthMeter;
    private com.google.android.exoplayer2.upstream.a_2.a_3 dataSourceFactory;
    private Runnable trackingRunnable;

    public boolean loadingInProgress = false;
    public boolean accountLimitReached;
    private boolean limitDialogShown;
    private TextView limitTextView;
    private i_2 eventLogger;
    private int sourceErrorReloads;
    private static final int MAX_SOURCE_ERROR_RELOADS = 3;
    public OpenEpgListener openEpgListener;

    l_2 trackGroups;

    public FrameLayout overlayContainer;

    @Inject
    ApiService sessionStorage;

    public CustomVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Used after a DRM or session failure. loadingInProgress stays true until either callback
     * runs. The account id falls back to 1 when none is stored, and Integer.parseInt throws if the
     * stored value is not numeric. On success the new session is stored before the last video is
     * reloaded, so the reload uses it.
     */
    private void refreshSession() {
        loadingInProgress = true;
        int accountId = (Preferences.getAccountId() != null) ? Integer.parseInt(Preferences.getAccountId()) : 1;
        String macAddress = Preferences.getMacAddress();

        TokenStore session_provider = new TokenStore();
        session_provider.requestSession(accountId, macAddress, sessionResponseRetrofitResponse -> {
                loadingInProgress = false;
                String session = Decoder.decode(sessionResponseRetrofitResponse.headers());

                sessionStorage.setSession(session);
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
     * Injection has to happen before loadVideo, which reads sessionStorage. overlayContainer is
     * assigned only after setupPlayer, so the subtitle styling at the end of setupPlayer is
     * skipped on this first call.
     */
    private void initView() {
        ButterKnife.b(this);

        Injector.getComponent().injectCustomVideoView(this);

        setupPlayer(true);
        overlayContainer = (FrameLayout) super.getRootView();
    }

    public boolean isStarted() {
        return wasStarted;
    }

    public boolean isPlaying() {
        return player != null && player.r();
    }

    /**
     * The STOP event is sent only while isPlaying() is true, so the check and the position it
     * reports come before the player call below.
     */
    public void stopPlayback() {
        if (isPlaying()) {
            sendTrackingEvent(EventType.STOP);
        }

        if (player != null) {
            player.j(false);
        }
    }

    public void release() {
        if (player != null) {
            player.R0();
            player = null;
            trackSelector = null;
        }
    }

    public void seekToMillis(int timeMillis) {
        Log.d("VPW", "seekTo(int timeMillis)");
        // Live content, including an unknown content type, cannot be seeked unless the asset has a
        // non-empty catchup URL.
        if ((assetVod.getMetadata().getContentType() == null ||
            assetVod.getMetadata().getContentType() == AssetVodMetadata.ContentType.LIVE)
            && !(assetVod.getCatchupUrl() != null && !assetVod.getCatchupUrl().equals("")))
        {
            Log.d("VPW", "timeMillis return");
            return;
        }

        if (player != null) {
            if (player.L() != -9223372036854775807L) {
                timeMillis = Math.max(0, timeMillis);
            }

            // Requests past getDuration() are dropped rather than clamped.
            if (getDuration() < timeMillis) {
                Log.d("VPW", "getDuration() < timeMillis) " + (getDuration() < timeMillis ? true : false));
                return;
            }
            Log.d("VPW", "timeMillis " + timeMillis + " getDuration() " + getDuration());
            player.W(timeMillis);
        }
    }

    public void sendTrackingEvent(final EventType eventType) {
        if (assetVod == null) return;
        // Any pending PLAYING heartbeat is cancelled before each event, so at most one is ever
        // queued.
        if (trackingHandler != null && trackingRunnable != null) {
            trackingHandler.removeCallbacks(trackingRunnable);
            trackingHandler.removeMessages(0);
        }

        // Channel ids are reported for CHANNEL assets and also for VOD assets that carry a
        // non-zero channel id. The second case rewrites the asset's type to CHANNEL, so every
        // later call sees it as a live channel.
        boolean isLiveChannel =
            assetVod.getVideoType() != null &&
                assetVod.getVideoType() == TrackingRequest.VideoType.CHANNEL;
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

        final int position;
        // START reports the saved watch progress in seconds, or 0 when there is none; every other
        // event reports the live player position converted to seconds.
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

        final TextView limitTextView = getLimitTextView();

        retrofitManager.create(TrackingApi.class)
            .track(new TrackingRequest(eventType, id, position, assetVod.getVideoType()))
            .enqueue(new Callback<TrackingResponse>() {
                private void onLimitDialogClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    if (openEpgListener != null)
                        openEpgListener.open();
                }

                @Override
                public void onResponse(
                    Call<TrackingResponse> call,
                    Response<TrackingResponse> response) {
                    if (response.code() == 200 && response.body() != null) {
                        overlayContainer.removeView(limitTextView);
                        Log.i("MDW Tracking",
                            "MDW - AZDIO EVENT - " + eventType + "  time: " + System.currentTimeMillis());
                        if (eventType == EventType.PLAYING || eventType == EventType.START) {
                            if (player == null || !player.k()) return;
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
                        accountLimitReached = true;
                        stopPlayback();
                        if (limitTextView.getParent() == null)
                            overlayContainer.addView(limitTextView);
                        if (!limitDialogShown) {
                            limitDialogShown = true;
                            DialogHelper.showDialog((Activity) getContext(),
                                R.string.fragment_open_video_maximum_account_stream,
                                R.string.fragment_open_video_maximum_account_stream_button,
                                (dialog, which) -> onLimitDialogClick(dialog, which)
                            );
                        }
                    }
                }

                // Failures are only logged; no heartbeat is queued, so PLAYING events stop until
                // the next START.
                @Override
                public void onFailure(Call<TrackingResponse> call, Throwable t) {
                    Logger.exception("FWVideoView", "Send tracking Request Failed.", t);
                }
            });
    }

    /**
     * Needs a MainActivity context and a player built by setupPlayer; after release() the player
     * is null.
     */
    public void loadVideo(Uri mediaUri, AssetVod assetVod) {
        this.mediaUri = mediaUri;
        this.assetVod = assetVod;
        // Read before sendTrackingEvent(START), which can rewrite the type to CHANNEL. A reload of
        // the same asset, as after a session refresh, can therefore see true here where the first
        // load saw false.
        this.isChannel = assetVod.getVideoType() == TrackingRequest.VideoType.CHANNEL;

        dataSourceFactory = new com.google.android.exoplayer2.upstream.d_2(getContext(),
            q0_2.e0(getContext(), getContext().getString(R.string.app_name)),
            (w4.r_2) bandwidthMeter);

        DrmSessionProvider multiSessionCallback = new DrmSessionProvider(
            ((MainActivity) getContext()).getIntent(),
            getContext().getApplicationContext());

        multiSessionCallback.setSessionStorage(sessionStorage);
        DefaultDrmSessionManager drmSessionManager = multiSessionCallback.getDrmSessionManager();

        com.google.android.exoplayer2.upstream.d_2 factory =
            new com.google.android.exoplayer2.upstream.d_2(getContext(), userAgent);
        d4.a_2 videoSource;

        // The format is chosen by ".mpd" appearing anywhere in the URI; everything else is treated
        // as HLS. The DRM session manager is applied only to DASH, and only when the provider
        // returns one.
        if (mediaUri.toString().contains(".mpd")) {
            if(drmSessionManager != null) {
                videoSource = new DashMediaSource.Factory(factory).d(drmSessionManager).b(x0_2.b(mediaUri));
            } else {
                videoSource = new DashMediaSource.Factory(factory).b(x0_2.b(mediaUri));
            }
        } else {
            videoSource = new HlsMediaSource.Factory(dataSourceFactory).a(x0_2.b(mediaUri));
        }

        // Set before the source is handed to the player so that the first state-3 callback in g()
        // seeks to the saved position.
        awaitingStart = true;
        // Plays once the stream is ready, unless a refused START stops it first.
        player.j(true);
        player.Q0(videoSource, true, false);
        sendTrackingEvent(EventType.START);
    }

    public void resume() {
        if (!isPlaying()) {
            sendTrackingEvent(EventType.START);
        }
        if (player != null) {
            player.j(true);
        }
    }

    @Override
    public void g(boolean playWhenReady, int playbackState) {
        switch (playbackState) {
            case 3:
                sourceErrorReloads = 0;
                // Only the first state-3 callback after each loadVideo posts the start event and
                // seeks; later ones fall through.
                if (awaitingStart) {
                    EventBus.getDefault().post(new PlaybackStartedEvent());
// on first start, seek to the saved position (non-channel content only)
                    if (assetVod.getWatchProgress() != null && !isChannel) {
                        // The saved position is in seconds; 95 becomes 95000 ms. Channels never
                        // resume from saved progress.
                        int timeMillis = assetVod.getWatchProgress().getPosition() * 1000;
                        player.W(timeMillis);
                        player.j(true);
                    }
                    awaitingStart = false;
                }
                break;
            case 4:
// playback ended broadcast
                EventBus.getDefault().post(new PlaybackEndedEvent());
                break;
        }
    }

    public AssetVod getAssetVod() {
        return assetVod;
    }

    /**
     * Reads renderer 1. A missing language becomes "", and any language containing a digit is
     * shown as the unknown-language label. Duplicates are kept.
     */
    public List<String> getAudiosList() {
        u4.j_2.a_2 mappedTrackInfo = trackSelector.g();
        List<String> r = new ArrayList<>();

        if (mappedTrackInfo != null) {
            m0_2 highRendererTrackGroups =
                mappedTrackInfo.f(1);

            for (int i = 0; i < highRendererTrackGroups.a; i++) {
                l0_2 trackGroup = highRendererTrackGroups.a(i);

                for (int j = 0; j < trackGroup.a; j++) {
                    String language = (trackGroup.a(j) != null && trackGroup.a(j).c != null) ?
                        trackGroup.a(j).c : "";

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
     * The long position is cast to int; the special Long.MIN_VALUE + 1 value from L() gives 0.
     */
    public int getCurrentPosition() {
        if (player != null && player.L() != -9223372036854775807L)
            return (int) player.U();
        else
            return 0;
    }

    /**
     * The asset's metadata duration takes priority, converted from seconds, so "parseSeconds"
     * giving 5400 yields 5400000 ms. The player's own value is used only when the metadata is
     * missing or not positive. With no player the result is always 0.
     */
    public int getDuration() {
        long mDuration = 0;
        long mCurrentDuration = 0;

        if (assetVod != null &&
            assetVod.getDetails() != null &&
            assetVod.getDetails().getDuration() != null) {
            mDuration = TimeUtils.parseSeconds(assetVod.getDetails().getDuration()) * 1000;
        }

        if (player != null && player.L() != -9223372036854775807L)
            mCurrentDuration = (int) player.L();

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
     * Index 0 is always the auto label, so track entries start at 1. Each label is "<r>p
     * (<h/1000>kpbs)" with integer division; r 720 and h 2500000 give "720p (2500kpbs)".
     */
    public List<String> getQualitiesList() {
        u4.j_2.a_2 mappedTrackInfo = trackSelector.g();
        List<String> qualities = new ArrayList<>();

        qualities.add(getContext().getString(R.string.dialog_video_settings_auto));

        if (mappedTrackInfo != null) {
            if (mappedTrackInfo.f(0) != null) {
                m0_2 highRendererTrackGroups =
                    mappedTrackInfo.f(0);

                for (int i = 0; i < highRendererTrackGroups.a; i++) {
                    l0_2 trackGroup = highRendererTrackGroups.a(i);
                    for (int i1 = 0; i1 < trackGroup.a; i1++) {
                        qualities.add(String.valueOf(trackGroup
                            .a(i1).r + "p (" + trackGroup.a(i1).h / 1000) + "kpbs)");
                    }
                }
            }

        }

        return qualities;
    }

    /**
     * The list substitutes the unknown-language label for digit-containing languages, so such a
     * selection finds no match and the result stays null. With no audio selection the "no" label
     * is returned.
     */
    public String getSelectedAudio() {
        String selectedAudio = null;

        if (trackGroups != null && trackGroups.a > 0) {
// check audio
            k_2 selectedTrackGroup = trackGroups.a(1);

            if (selectedTrackGroup != null) {
                List<String> audios = getAudiosList();

                for (int i = 0; i < audios.size(); i++) {
                    if (audios.get(i).equals(String.valueOf(selectedTrackGroup.d(0).c))) {
                        selectedAudio = audios.get(i);
                    }
                }
            } else {
                selectedAudio = getContext().getString(R.string.dialog_video_settings_no);
            }
        }

        return selectedAudio;
    }

    public String getSelectedQuality() {
        String selectedQuality = null;

        // While autoQuality is set, null is returned; setupPlayer sets it to true.
        if (!autoQuality) {
            if (trackGroups != null && trackGroups.a > 0) {
// check qualities
                k_2 selectedTrackGroup = trackGroups.a(0);
                if (selectedTrackGroup != null) {
                    List<String> qualities = getQualitiesList();

                    for (int i = 0; i < qualities.size(); i++) {
                        String quality = String.valueOf(selectedTrackGroup.d(0).r + "p (" +
                            selectedTrackGroup.d(0).h / 1000) + "kpbs)";

                        // The label is rebuilt in the same format as getQualitiesList, and the
                        // first entry that starts with it wins.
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

        if (trackGroups != null && trackGroups.a > 0) {
// check subtitles
            k_2 selectedTrackGroup = trackGroups.a(2);

            if (selectedTrackGroup != null) {
                List<String> subs = getSubtitlesList();
                for (int i = 0; i < subs.size(); i++) {
                    if (subs.get(i).equalsIgnoreCase(String.valueOf(selectedTrackGroup.d(0).c))) {
                        sub = subs.get(i);
                    }
                }
            }
        }

        return sub;
    }

    /**
     * Language maps to itself, so duplicate languages collapse into one entry. Returns null, not
     * an empty map, when there is no track info.
     */
    public Map<String, String> getShortAudiosList() {
        Map<String, String> audios  = new HashMap<>();

        u4.j_2.a_2 mappedTrackInfo = trackSelector.g();

        if (mappedTrackInfo != null) {
            m0_2 highRendererTrackGroups =
                mappedTrackInfo.f(1);

            for (int i = 0; i < highRendererTrackGroups.a; i++) {
                l0_2 trackGroup = highRendererTrackGroups.a(i);
                for (int i1 = 0; i1 < trackGroup.a; i1++) {
                    audios.put(trackGroup.a(i1).c, trackGroup.a(i1).c);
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
        if (trackSelector == null) {
            return new ArrayList<>();
        }
        u4.j_2.a_2 mappedTrackInfo = trackSelector.g();
        m0_2 highRendererTrackGroups;

        if (mappedTrackInfo != null) {
            highRendererTrackGroups =
                mappedTrackInfo.f(2);
        } else {
            highRendererTrackGroups = new m0_2();
        }

        List<String> subtitles = new ArrayList<>();
        subtitles.add(getContext().getText(R.string.dialog_video_settings_no).toString());

        for (int i = 0; i < highRendererTrackGroups.a; i++) {
            l0_2 trackGroup = highRendererTrackGroups.a(i);
            for (int i1 = 0; i1 < trackGroup.a; i1++) {
                if (trackGroup.a(i1) != null) {
                    if (trackGroup.a(i1).c != null &&
                        // skip tracks whose language contains "1" (e.g. CC1)
                        !trackGroup.a(i1).c.contains("1")) {
                        subtitles.add(trackGroup.a(i1).c);
                    }
                }
            }
        }

        return subtitles;
    }

    public Uri getUri() {
        return mediaUri;
    }

    @Override
    public void r(m0_2 trackGroups, l_2 trackSelections) {
        // The field keeps the selections, not the groups; the getSelected* methods read it by
        // renderer index 0 for video, 1 for audio and 2 for text.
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

    public void selectAudio(String lang) {
        if (trackSelector == null) return;
        Map<String, String> map = getShortAudiosList();
        if (map == null) return;
        String tempLang = map.get(lang);

        u4.f_2.e_2 parametersBuilder = trackSelector.v()
            .i().j(tempLang);
        u4.f_2.d_2 parameters = parametersBuilder.a();

        trackSelector.M(parameters);
    }

    public void selectSubtitle(String lang) {

        if (lang.equals(getContext().getText(R.string.dialog_video_settings_no).toString())) {
            disableSubtitles();
            return;
        }

        if (trackSelector == null) return;

        u4.j_2.a_2 mappedTrackInfo = trackSelector.g();

        if (mappedTrackInfo == null) return;

        m0_2 highRendererTrackGroups = mappedTrackInfo.f(2);

        if (highRendererTrackGroups == null) return;

        // The first group with a track in that language; -2 when there is none.
        int pos = -2;
        for (int i = highRendererTrackGroups.a - 1; i >= 0; i--)
            for (int i1 = 0; i1 < highRendererTrackGroups.a(i).a; i1++)
                if (lang.equals(highRendererTrackGroups.a(i).a(i1).c)) pos = i;

        if (highRendererTrackGroups.a != 0 && highRendererTrackGroups.a >= pos) {

            if (pos != -2) {
// -2 means the language was not found in the subtitles list
                u4.f_2.f_3 selectionOverride =
                    new u4.f_2.f_3(pos, 0);

                u4.f_2.e_2 parameters = trackSelector.o();

                parameters.n(true);
                // Renderer 2 is re-enabled here because disableSubtitles sets the same flag to
                // true.
                parameters.m(2, false);
                parameters.o(2,
                    highRendererTrackGroups, selectionOverride);

                trackSelector.N(parameters);
                if (eventLogger == null)
                    player.C0(eventLogger = new i_2(trackSelector));
            }
        }
    }

    @Override
    public void x(ExoPlaybackException error) {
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
                if (sourceErrorReloads++ < MAX_SOURCE_ERROR_RELOADS)
                    loadVideo(mediaUri, assetVod);
            } else {
                player.V();
                refreshSession();
            }
        }

        // Checked on its own, so an HTTP response code is posted as an event whatever the error
        // type, including after a reload has already started above.
        if (error.getCause() instanceof HttpDataSource.InvalidResponseCodeException) {
            HttpDataSource.InvalidResponseCodeException exceptionCast =
                ((HttpDataSource.InvalidResponseCodeException) error.getCause());
            EventBus.getDefault().post(new HttpErrorEvent(exceptionCast.responseCode));
        }
    }

    public void disableSubtitles() {
        if (trackSelector != null) {
            u4.f_2.e_2 selParams = trackSelector.o().m(2, true);
            trackSelector.N(selParams);
        }
    }

    /**
     * Requires a MainActivity context when isDrm is true. autoQuality is reset to true on every
     * call. The DASH source in loadVideo uses userAgent, while HLS uses the bandwidth-meter
     * factory built here.
     */
    public void setupPlayer(boolean isDrm) {
        userAgent = q0_2.e0(getContext(), "Example Player");

        requestFocus();

        autoQuality = true;
        bandwidthMeter = new w4.m_2();
        dataSourceFactory = new com.google.android.exoplayer2.upstream.d_2(getContext(),
            q0_2.e0(getContext(), "mediaPlayerSample"), (w4.r_2) bandwidthMeter);
        com.google.android.exoplayer2.n_2 loadControl = new com.google.android.exoplayer2.n_2(getContext());

        if (isDrm) {
            u4.a_2.b_2 factory = new u4.a_2.b_2();

            trackSelector = new u4.f_2(factory);
            ((MainActivity) getContext()).initDrmSessionManager();
            DefaultDrmSessionManager drmSessionManager = ((MainActivity) getContext()).drmSessionManager;

            player = new w1_2.b_2(getContext(), loadControl).y(trackSelector).x();
        } else {
            u4.a_2.b_2 factory = new u4.a_2.b_2();
            trackSelector = new u4.f_2(factory);

            player = new w1_2.b_2(getContext(), loadControl).y(trackSelector).x();
        }

        setPlayer(player);
        // Registers this view so g(), r() and x() receive player callbacks.
        player.E(this);
        player.C0(new g1_2() {
            @Override
            public void h0(g1_2.a_2 eventTime, int droppedFrames, long elapsedMs) {
                Logger.log(this.getClass(), "onDroppedVideoFrames eventTime " + eventTime.i + " droppedFrames " + droppedFrames + " elapsedMs " + elapsedMs);
            }

            @Override
            public void a(g1_2.a_2 eventTime, int value) {
            }
        });

        // Runs only when setupPlayer is called again after initView, because overlayContainer is
        // still null during construction.
        if (overlayContainer != null
            && ((com.google.android.exoplayer2.ui.e_2) overlayContainer).getSubtitleView() != null) {
            ((com.google.android.exoplayer2.ui.e_2) overlayContainer).getSubtitleView().setApplyEmbeddedFontSizes(true);
            ((com.google.android.exoplayer2.ui.e_2) overlayContainer).getSubtitleView().setPadding(0, 0, 0, 70);
            ((com.google.android.exoplayer2.ui.e_2) overlayContainer).getSubtitleView().b(0, 180.0F);
        }
    }

    /**
     * The remaining callbacks forward to the interface defaults; only j() has an empty body.
     */
    @Override
    public void O(boolean playWhenReady, int playbackState) {
        j1_2.c_2.super.O(playWhenReady, playbackState);
    }

    @Override
    public void l(int playbackState) {
        j1_2.c_2.super.l(playbackState);
    }

    @Override
    public void e(j1_2.f_2 oldPosition, j1_2.f_2 newPosition, int reason) {
        j1_2.c_2.super.e(oldPosition, newPosition, reason);
    }

    @Override
    public void A() {
        j1_2.c_2.super.A();
    }

    @Override
    public void U(y0_2 playInfo) {
        j1_2.c_2.super.U(playInfo);
    }

    @Override
    public void y(boolean isLoading) {
        j1_2.c_2.super.y(isLoading);
    }

    @Override
    public void j(boolean shuffleModeEnabled) {
    }

    @Override
    public void o(List metadata) {
        j1_2.c_2.super.o(metadata);
    }

    @Override
    public void d(h1_2 playbackParameters) {
        j1_2.c_2.super.d(playbackParameters);
    }

    @Override
    public void u(z1_2 timeline, Object manifest, int reason) {
        j1_2.c_2.super.u(timeline, manifest, reason);
    }

    @Override
    public void f(int repeatMode) {
        j1_2.c_2.super.f(repeatMode);
    }

    @Override
    public void C(j1_2.b_2 events) {
        j1_2.c_2.super.C(events);
    }

    @Override
    public void B(x0_2 mediaItem, int reason) {
        j1_2.c_2.super.B(mediaItem, reason);
    }

    @Override
    public void I(z1_2 timeline, int reason) {
        j1_2.c_2.super.I(timeline, reason);
    }

    @Override
    public void i(int reason) {
        j1_2.c_2.super.i(reason);
    }

    @Override
    public void c0(j1_2 player, j1_2.d_2 newPosition) {
        j1_2.c_2.super.c0(player, newPosition);
    }

    @Override
    public void m0(boolean isLoading) {
        j1_2.c_2.super.m0(isLoading);
    }


    interface PlayPauseListener {

    }


    public interface OpenEpgListener {
        void open();
    }
}
