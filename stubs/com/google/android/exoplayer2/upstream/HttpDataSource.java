// Stand-in for ExoPlayer's HttpDataSource: its exception for an HTTP error status.
package com.google.android.exoplayer2.upstream;

import java.io.IOException;

public interface HttpDataSource {
    final class InvalidResponseCodeException extends IOException {
        public final int responseCode;

        public InvalidResponseCodeException(int responseCode) {
            super("Response code: " + responseCode);
            this.responseCode = responseCode;
        }
    }
}
