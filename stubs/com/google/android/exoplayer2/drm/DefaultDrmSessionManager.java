// Stand-in for ExoPlayer's DefaultDrmSessionManager, made for a session (the stand-in player decrypts nothing).
package com.google.android.exoplayer2.drm;

public class DefaultDrmSessionManager {
    public DefaultDrmSessionManager(String session) {}
}
