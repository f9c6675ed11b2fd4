// Stand-in for ExoPlayer's SubtitleView: an empty view, as the stand-in player gives no cues to draw.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class SubtitleView extends FrameLayout {
    public SubtitleView(Context context) {
        super(context);
    }

    public void setApplyEmbeddedFontSizes(boolean apply) {}

    public void setFixedTextSize(int unit, float size) {}
}
