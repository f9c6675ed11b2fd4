/*
 * Builds a DefaultDrmSessionManager from the session string that the given ApiService returns, and
 * the constructor keeps neither intent nor context. setSessionStorage must come before
 * getDrmSessionManager. That method returns null when no session is present.
 */
package drm;

import android.content.Context;
import android.content.Intent;

import api.ApiService;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;

/** The DRM session manager for the session that the ApiService holds. */
public class DrmSessionProvider {
    private ApiService sessionStorage;

    public DrmSessionProvider(Intent intent, Context context) {
    }

    public void setSessionStorage(ApiService sessionStorage) {
        this.sessionStorage = sessionStorage;
    }

    public DefaultDrmSessionManager getDrmSessionManager() {
        String session = sessionStorage.getSession();
        return session == null ? null : new DefaultDrmSessionManager(session);
    }
}
