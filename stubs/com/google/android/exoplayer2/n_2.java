// Stand-in for ExoPlayer's DefaultRenderersFactory (the stand-in player renders nothing).
package com.google.android.exoplayer2;

import android.content.Context;

public class n_2 {
    public n_2(Context context) {}
}
