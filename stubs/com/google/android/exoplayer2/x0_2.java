// Stand-in for ExoPlayer's MediaItem: the URI of what to play.
package com.google.android.exoplayer2;

import android.net.Uri;

public final class x0_2 {
    public final Uri uri;

    private x0_2(Uri uri) {
        this.uri = uri;
    }

    public static x0_2 b(Uri uri) {
        return new x0_2(uri);
    }
}
