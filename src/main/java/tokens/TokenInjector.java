/*
 * Sets a TokenStore's package-private VideoViewListener, which can be reached only from package
 * tokens.
 */
package tokens;

import listener.VideoViewListener;

public final class TokenInjector {
    public static void setVideoViewListener(TokenStore target, VideoViewListener videoViewListener) {
        target.videoViewListener = videoViewListener;
    }
}
