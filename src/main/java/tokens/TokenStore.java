package tokens;

import api.ContentApi;

import di.Injector;

import java.io.IOException;
import java.util.function.Consumer;

import listener.VideoViewListener;

import retrofit2.b_2;
import retrofit2.d_2;
import retrofit2.r_2;

/**
 * Asks the API for a new session, which comes back in the response's X-Session header.
 */
public class TokenStore {
    VideoViewListener videoViewListener;

    public TokenStore() {
        Injector.getComponent().injectTokenStore(this);
    }

    public void requestSession(int accountId, String macAddress, Consumer<r_2<Void>> success,
                               Consumer<Throwable> failure) {
        videoViewListener.create(ContentApi.class).createSession(accountId, macAddress).f0(new d_2<Void>() {
            @Override
            public void a(b_2<Void> call, r_2<Void> response) {
                if (response.b() == 200) {
                    success.accept(response);
                } else {
                    failure.accept(new IOException("Session request answered " + response.b()));
                }
            }

            @Override
            public void b(b_2<Void> call, Throwable t) {
                failure.accept(t);
            }
        });
    }
}
