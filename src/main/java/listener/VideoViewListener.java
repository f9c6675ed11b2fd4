/*
 * Builds the app's Retrofit setup once and hands out service proxies from it through create. Every
 * request passes an interceptor that stamps the current session, and every callback is delivered
 * on the main thread.
 */
package listener;

import android.os.Handler;
import android.os.Looper;

import api.ApiService;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The app's Retrofit, despite its name. The base URL comes from the system property api.base.url,
 * read once here.
 */
public class VideoViewListener {
    private final Retrofit retrofit;

    public VideoViewListener(ApiService apiService) {
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    // The session is read per request, so a session set or cleared later applies
                    // to the next call; a null session sends the request unchanged.
                    String session = apiService.getSession();
                    return chain.proceed(session == null ? request
                            : request.newBuilder().header("X-Session", session).build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "http://127.0.0.1:8080/"))
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}
