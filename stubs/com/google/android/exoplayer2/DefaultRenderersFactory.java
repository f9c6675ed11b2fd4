// Stand-in for ExoPlayer's DefaultRenderersFactory (the stand-in player renders nothing).
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {}
}
