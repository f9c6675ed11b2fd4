/*
 * The constructor inflates video_player_view into this FrameLayout, runs injection, calls
 * ButterKnife.bind and keeps the returned Unbinder. videoPlayer must be non-null by the next line,
 * where the listener is set. play loads an asset's stream URL and shows its title. release stops
 * and frees the player and unbinds, after which the view fields must not be used. The handler
 * methods act on videoPlayer: seeking in 10-second steps, toggling the control layers, and a
 * dialog listing audio tracks followed by subtitles.
 */
package com.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;

import api.ApiService;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.berissotv.tv.R;
import com.dorraro.AppDatabase;
import com.model.AssetVod;

import di.Injector;

import java.util.ArrayList;
import java.util.List;

import listener.VideoViewListener;

import network.NetworkClient;

/** The player screen: the video with its controls. */
public class VideoPlayerView extends FrameLayout {
    /**
     * Ten seconds in milliseconds, the step for backward and forward seeks.
     */
    private static final int SEEK_STEP_MS = 10000;

    FrameLayout videoParent;
    RelativeLayout videoContainer;
    RelativeLayout bottomLayout;
    RelativeLayout midButtonsLayout;
    View allControlsBackground;
    CustomVideoView videoPlayer;
    RelativeLayout videoOptionsContainer;
    AppCompatImageView playButtonView;
    AppCompatImageView catchupButtonView;
    ImageView addToWatchlistVideoButton;
    TextView addToWatchlistVideoText;
    TextView videoAssetTitle;
    AppCompatImageView backwardButton;
    AppCompatImageView forwardButton;
    AppCompatImageView jumpButton;
    TextView videoProgress;
    TextView videoDurationView;
    TextView nextEpisode;
    AppCompatSeekBar videoSeekBar;
    ProgressBar progressBar;
    ImageView videoFullScreen;
    TextView videoSkipAds;
    AppCompatTextView liveStartsInTextView;
    View blackBackground;
    FrameLayout enterPinFrameLayout;
    Button playerMoreSettingsButton;

    AppDatabase database;
    ApiService playbackCallback;
    NetworkClient playbackHelper;
    VideoViewListener videoViewListener;

    /**
     * Kept so release can undo the binding.
     */
    Unbinder unbinder;

    public VideoPlayerView(Context context) {
        // Delegates with null attrs, so the view can be created in code without XML.
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.video_player_view, this);
        Injector.getComponent().injectVideoPlayerView(this);
        unbinder = ButterKnife.bind(this);
        // The listener leaves the screen through onBackPressed, so the context must be an Activity
        // or this cast throws.
        videoPlayer.setOpenEpgListener(() -> ((Activity) getContext()).onBackPressed());
    }

    public void play(AssetVod asset) {
        // Uri.parse throws on a null URL, so play needs an asset whose stream URL is set; assets
        // built from carousel elements leave it null.
        videoPlayer.loadVideo(Uri.parse(asset.getStreamUrl()), asset);
        videoAssetTitle.setText(asset.getTitle());
    }

    /** Stops playback, releases the player and unbinds the views. */
    public void release() {
        // Order: stop, then release, then unbind.
        videoPlayer.stopPlayback();
        videoPlayer.release();
        unbinder.unbind();
    }

    void onPlayButtonClicked() {
        // A playing video stops; in any other state playback resumes.
        if (videoPlayer.isPlaying()) {
            videoPlayer.stopPlayback();
        } else {
            videoPlayer.resume();
        }
    }

    void onBackwardButtonClicked() {
        // Clamped at 0: at 4,000 ms the target is 0, and at 25,000 ms it is 15,000.
        videoPlayer.seekToMillis(Math.max(0, videoPlayer.getCurrentPosition() - SEEK_STEP_MS));
    }

    void onForwardButtonClicked() {
        // The target is simply 10 s ahead, with no clamp here, e.g. 25,000 ms becomes 35,000
        // whatever the duration.
        videoPlayer.seekToMillis(videoPlayer.getCurrentPosition() + SEEK_STEP_MS);
    }

    void onJumpButtonClicked() {
        // Jumps back to the start.
        videoPlayer.seekToMillis(0);
    }

    /** No episode data exists, so nothing follows: the button stays hidden and ends the current one. */
    void onNextEpisodeClicked() {
        videoPlayer.seekToMillis(videoPlayer.getDuration());
    }

    void onVideoFullscreenClicked() {
        // One visibility is computed from bottomLayout and applied to all three layers, so they
        // stay in step even if one was changed on its own earlier.
        int visibility = bottomLayout.getVisibility() == VISIBLE ? GONE : VISIBLE;
        bottomLayout.setVisibility(visibility);
        midButtonsLayout.setVisibility(visibility);
        allControlsBackground.setVisibility(visibility);
    }

    void onVideoSkipAdsClicked() {
        // Only hides the button; nothing else changes here.
        videoSkipAds.setVisibility(GONE);
    }

    /** Offers the audio languages and the subtitles to choose from. */
    void onPlayerMoreSettings() {
        List<String> audios = videoPlayer.getAudiosList();
        List<String> subtitles = videoPlayer.getSubtitlesList();
        // Audios go first, then subtitles. The index split in the click handler below depends on
        // this order.
        List<String> items = new ArrayList<>();
        for (String audio : audios) {
            // Each label is the string resource formatted with the track name.
            items.add(getContext().getString(R.string.player_audio, audio));
        }
        for (String subtitle : subtitles) {
            items.add(getContext().getString(R.string.player_subtitles, subtitle));
        }
        new AlertDialog.Builder(getContext()).setItems(items.toArray(new String[0]), (dialog, which) -> {
            // With 2 audios and 3 subtitles, which 1 selects audios.get(1), and which 3 selects
            // subtitles.get(1).
            if (which < audios.size()) {
                videoPlayer.selectAudio(audios.get(which));
            } else {
                videoPlayer.selectSubtitle(subtitles.get(which - audios.size()));
            }
        }).show();
    }

    void onVideoShareClicked() {
        AssetVod asset = videoPlayer.getAssetVod();
        // Shares plain text: the title as the subject, and the title and the player's current URI
        // on separate lines as the body.
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, asset.getTitle())
                .putExtra(Intent.EXTRA_TEXT, asset.getTitle() + "\n" + videoPlayer.getUri());
        // A null chooser title leaves the system's default heading.
        getContext().startActivity(Intent.createChooser(send, null));
    }
}
