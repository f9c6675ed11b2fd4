// Stand-in for ExoPlayer's DataSource, with its factory.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

public interface DataSource {
    interface Factory {
        /** Reads the text at the URI (the stand-in player reads manifests only). */
        String read(Uri uri) throws IOException;
    }
}
