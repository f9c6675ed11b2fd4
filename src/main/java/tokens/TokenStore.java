/*
 * Sends a session request through a ContentApi and routes the outcome to one of two callbacks. The
 * constructor hands the new store to Injector's component, and requestSession then uses the
 * videoViewListener field, which TokenInjector can set.
 */
package tokens;

import api.ContentApi;

import di.Injector;

import java.io.IOException;
import java.util.function.Consumer;

import listener.VideoViewListener;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Asks the API for a new session, which comes back in the response's X-Session header.
 */
public class TokenStore {
    VideoViewListener videoViewListener;

    public TokenStore() {
        Injector.getComponent().injectTokenStore(this);
    }

    public void requestSession(int accountId, String macAddress, Consumer<Response<Void>> success,
                               Consumer<Throwable> failure) {
        videoViewListener.create(ContentApi.class).createSession(accountId, macAddress).enqueue(new Callback<Void>() {
            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Only exactly 200 counts as success; a 204, for example, goes to failure as an
                // IOException that names the code.
                if (response.code() == 200) {
                    success.accept(response);
                } else {
                    failure.accept(new IOException("Session request answered " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Transport errors reach the same failure callback, so callers handle both kinds
                // of failure in one place.
                failure.accept(t);
            }
        });
    }
}
