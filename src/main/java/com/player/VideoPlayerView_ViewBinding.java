/*
 * Binds a VideoPlayerView to its layout. The constructor finds each view under source by id, casts
 * it to the field's type and stores it on the target. For clickable views it also keeps the view
 * and attaches a DebouncedClickListener whose doClick calls the matching handler on the target.
 * unbind reverses this once: it clears the target reference, nulls every bound field and removes
 * every listener, and a second call throws.
 */
package com.player;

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

import butterknife.Unbinder;

import com.berissotv.tv.R;

import binding.BindingUtils;
import binding.DebouncedClickListener;

public class VideoPlayerView_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; that null is what makes a second unbind throw.
     */
    private VideoPlayerView target;

    /**
     * Views that received click listeners, kept so unbind can remove them; for the share view this
     * field is the only place it is stored, since no target field receives it.
     */
    private View playButtonClickTarget;
    private View backwardButtonClickTarget;
    private View forwardButtonClickTarget;
    private View jumpButtonClickTarget;
    private View nextEpisodeClickTarget;
    private View fullScreenClickTarget;
    private View skipAdsClickTarget;
    private View moreSettingsClickTarget;
    private View shareClickTarget;

    /**
     * The target parameter is final so the anonymous listeners can capture it; each listener keeps
     * that reference until unbind removes it.
     */
    public VideoPlayerView_ViewBinding(final VideoPlayerView target, View source) {
        this.target = target;

        // Each lookup passes a description naming the target field it fills, and for clickable
        // views also the handler.
        target.videoParent = BindingUtils.findRequiredViewAsType(
                source,
                R.id.video_parent,
                "field 'videoParent'",
                FrameLayout.class
        );
        target.videoContainer = BindingUtils.findRequiredViewAsType(
                source,
                R.id.video_container,
                "field 'videoContainer'",
                RelativeLayout.class
        );
        target.bottomLayout = BindingUtils.findRequiredViewAsType(
                source,
                R.id.bottom_layout,
                "field 'bottomLayout'",
                RelativeLayout.class
        );
        target.midButtonsLayout = BindingUtils.findRequiredViewAsType(
                source,
                R.id.mid_buttons,
                "field 'midButtonsLayout'",
                RelativeLayout.class
        );
        // Found with findRequiredView and no class argument, unlike the neighbouring fields, so no
        // specific widget type is requested; blackBackground below is bound the same way.
        target.allControlsBackground = BindingUtils.findRequiredView(
                source,
                R.id.allControlsBackground,
                "field 'allControlsBackground'"
        );
        // Bound as a CustomVideoView, the class whose fields CustomVideoViewSetters writes.
        target.videoPlayer = BindingUtils.findRequiredViewAsType(
                source,
                R.id.video_view,
                "field 'videoPlayer'",
                CustomVideoView.class
        );
        target.videoOptionsContainer = BindingUtils.findRequiredViewAsType(
                source,
                R.id.video_options_container,
                "field 'videoOptionsContainer'",
                RelativeLayout.class
        );

        // Clickable views follow three steps: find the view once, cast it for the field, and keep
        // the uncast view in a click-target field so unbind can remove its listener.
        View playButton = BindingUtils.findRequiredView(
                source,
                R.id.play_button,
                "field 'playButtonView' and method 'onPlayButtonClicked'"
        );

        target.playButtonView = BindingUtils.castView(
                playButton,
                R.id.play_button,
                "field 'playButtonView'",
                AppCompatImageView.class
        );
        this.playButtonClickTarget = playButton;
        // The anonymous listener's doClick runs onPlayButtonClicked on the captured target.
        playButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlayButtonClicked();
            }
        });

        // The catch-up button, the watchlist button and its text, and the asset title are bound as
        // fields only, with no click handling here.
        target.catchupButtonView = BindingUtils.findRequiredViewAsType(
                source,
                R.id.catchup_button,
                "field 'catchupButtonView'",
                AppCompatImageView.class
        );
        target.addToWatchlistVideoButton = BindingUtils.findRequiredViewAsType(
                source,
                R.id.add_to_watchlist_video,
                "field 'addToWatchlistVideoButton'",
                ImageView.class
        );
        target.addToWatchlistVideoText = BindingUtils.findRequiredViewAsType(
                source,
                R.id.add_to_watchlist_video_text,
                "field 'addToWatchlistVideoText'",
                TextView.class
        );
        target.videoAssetTitle = BindingUtils.findRequiredViewAsType(
                source,
                R.id.video_asset_title,
                "field 'videoAssetTitle'",
                TextView.class
        );


        final View backwardButton = BindingUtils.findRequiredView(
                source,
                R.id.backward_button,
                "field 'backwardButton' and method 'onBackwardButtonClicked'"
        );

        // The backward, forward and jump buttons are each cast to AppCompatImageView, and each
        // gets its own listener that forwards to its own handler.
        target.backwardButton = BindingUtils.castView(
                backwardButton,
                R.id.backward_button,
                "field 'backwardButton'",
                AppCompatImageView.class
        );
        this.backwardButtonClickTarget = backwardButton;
        backwardButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onBackwardButtonClicked();
            }
        });

        final View forwardButton = BindingUtils.findRequiredView(
                source,
                R.id.forward_button,
                "field 'forwardButton' and method 'onForwardButtonClicked'"
        );

        target.forwardButton = BindingUtils.castView(
                forwardButton,
                R.id.forward_button,
                "field 'forwardButton'",
                AppCompatImageView.class
        );
        this.forwardButtonClickTarget = forwardButton;
        forwardButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onForwardButtonClicked();
            }
        });

        final View jumpButton = BindingUtils.findRequiredView(
                source,
                R.id.jump_button,
                "field 'jumpButton' and method 'onJumpButtonClicked'"
        );

        target.jumpButton = BindingUtils.castView(
                jumpButton,
                R.id.jump_button,
                "field 'jumpButton'",
                AppCompatImageView.class
        );
        this.jumpButtonClickTarget = jumpButton;
        jumpButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onJumpButtonClicked();
            }
        });

        // Progress and duration texts are bound without listeners.
        target.videoProgress = BindingUtils.findRequiredViewAsType(
                source,
                R.id.progress_text_view,
                "field 'videoProgress'",
                TextView.class
        );
        target.videoDurationView = BindingUtils.findRequiredViewAsType(
                source,
                R.id.video_duration,
                "field 'videoDurationView'",
                TextView.class
        );

        final View nextEpisode = BindingUtils.findRequiredView(
                source,
                R.id.next_episode,
                "field 'nextEpisode' and method 'onNextEpisodeClicked'"
        );

        // Cast to TextView rather than an image view, yet wired for clicks in the same way as the
        // buttons.
        target.nextEpisode = BindingUtils.castView(
                nextEpisode,
                R.id.next_episode,
                "field 'nextEpisode'",
                TextView.class
        );
        this.nextEpisodeClickTarget = nextEpisode;
        nextEpisode.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onNextEpisodeClicked();
            }
        });
        // Bound only as a field; no seek-change listener is attached here.
        target.videoSeekBar = BindingUtils.findRequiredViewAsType(
                source,
                R.id.video_seekbar,
                "field 'videoSeekBar'",
                AppCompatSeekBar.class
        );
        target.progressBar = BindingUtils.findRequiredViewAsType(
                source,
                R.id.progress_bar,
                "field 'progressBar'",
                ProgressBar.class
        );

        final View fullScreenButton = BindingUtils.findRequiredView(
                source,
                R.id.video_fullscreen_menu,
                "field 'videoFullScreen' and method 'onVideoFullscreenClicked'"
        );

        // Each cast names the widget class its field expects: ImageView here, TextView for skip
        // ads and Button for more settings.
        target.videoFullScreen = BindingUtils.castView(
                fullScreenButton,
                R.id.video_fullscreen_menu,
                "field 'videoFullScreen'",
                ImageView.class
        );
        this.fullScreenClickTarget = fullScreenButton;
        fullScreenButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoFullscreenClicked();
            }
        });

        final View skipAdsButton = BindingUtils.findRequiredView(
                source,
                R.id.video_skip_ads,
                "field 'videoSkipAds' and method 'onVideoSkipAdsClicked'"
        );

        target.videoSkipAds = BindingUtils.castView(
                skipAdsButton,
                R.id.video_skip_ads,
                "field 'videoSkipAds'",
                TextView.class
        );
        this.skipAdsClickTarget = skipAdsButton;
        skipAdsButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoSkipAdsClicked();
            }
        });
        // The live-start text and the PIN frame are bound as fields only.
        target.liveStartsInTextView = BindingUtils.findRequiredViewAsType(
                source,
                R.id.live_starts_in_text_view,
                "field 'liveStartsInTextView'",
                AppCompatTextView.class
        );
        target.blackBackground = BindingUtils.findRequiredView(
                source,
                R.id.blackBackground,
                "field 'blackBackground'"
        );
        target.enterPinFrameLayout = BindingUtils.findRequiredViewAsType(
                source,
                R.id.enter_pin_view,
                "field 'enterPinFrameLayout'",
                FrameLayout.class
        );


        final View moreSettingsButton = BindingUtils.findRequiredView(
                source,
                R.id.player_more_settings,
                "field 'playerMoreSettingsButton' and method 'onPlayerMoreSettings'"
        );

        target.playerMoreSettingsButton = BindingUtils.castView(
                moreSettingsButton,
                R.id.player_more_settings,
                "field 'playerMoreSettingsButton'",
                Button.class
        );
        this.moreSettingsClickTarget = moreSettingsButton;
        moreSettingsButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onPlayerMoreSettings();
            }
        });

        // Gets a listener but no target field, so its description names only the method, and
        // shareClickTarget is the only reference kept to it.
        View onVideoShareClicked = BindingUtils.findRequiredView(
                source,
                R.id.video_share_menu,
                "method 'onVideoShareClicked'"
        );
        this.shareClickTarget = onVideoShareClicked;
        onVideoShareClicked.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void doClick(View v) {
                target.onVideoShareClicked();
            }
        });

    }

    @Override
    public void unbind() {
        // Copied to a local so the target's fields can still be cleared after this.target is
        // nulled.
        VideoPlayerView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        // Cleared before anything else, so a repeated call fails at the check above instead of
        // clearing fields a second time.
        this.target = null;

        // Nulls every target field the constructor assigned, in the same order, so the target
        // stops referring to views from this layout.
        target.videoParent = null;
        target.videoContainer = null;
        target.bottomLayout = null;
        target.midButtonsLayout = null;
        target.allControlsBackground = null;
        target.videoPlayer = null;
        target.videoOptionsContainer = null;
        target.playButtonView = null;
        target.catchupButtonView = null;
        target.addToWatchlistVideoButton = null;
        target.addToWatchlistVideoText = null;
        target.videoAssetTitle = null;
        target.backwardButton = null;
        target.forwardButton = null;
        target.jumpButton = null;
        target.videoProgress = null;
        target.videoDurationView = null;
        target.nextEpisode = null;
        target.videoSeekBar = null;
        target.progressBar = null;
        target.videoFullScreen = null;
        target.videoSkipAds = null;
        target.liveStartsInTextView = null;
        target.blackBackground = null;
        target.enterPinFrameLayout = null;
        target.playerMoreSettingsButton = null;

        // Removing each listener drops the captured target those listeners hold, and the
        // click-target field is nulled right after. A view left out here would keep a listener
        // that can still call into the unbound target.
        this.playButtonClickTarget.setOnClickListener(null);
        this.playButtonClickTarget = null;
        this.backwardButtonClickTarget.setOnClickListener(null);
        this.backwardButtonClickTarget = null;
        this.forwardButtonClickTarget.setOnClickListener(null);
        this.forwardButtonClickTarget = null;
        this.jumpButtonClickTarget.setOnClickListener(null);
        this.jumpButtonClickTarget = null;
        this.nextEpisodeClickTarget.setOnClickListener(null);
        this.nextEpisodeClickTarget = null;
        this.fullScreenClickTarget.setOnClickListener(null);
        this.fullScreenClickTarget = null;
        this.skipAdsClickTarget.setOnClickListener(null);
        this.skipAdsClickTarget = null;
        this.moreSettingsClickTarget.setOnClickListener(null);
        this.moreSettingsClickTarget = null;
        // The share view is cleared as well, although it never filled a field on the target.
        this.shareClickTarget.setOnClickListener(null);
        this.shareClickTarget = null;

    }
}
