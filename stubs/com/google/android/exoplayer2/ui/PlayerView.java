// Stand-in for ExoPlayer's PlayerView: a FrameLayout holding the subtitle view (no video surface or controls).
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

public class PlayerView extends FrameLayout {
    private final SubtitleView subtitleView;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        subtitleView = new SubtitleView(context);
        addView(subtitleView);
    }

    /** Nothing to show of the player: the stand-in renders no video. */
    public void setPlayer(Player player) {}

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }
}
