package listener;

import android.os.Handler;
import android.os.Looper;

import api.ApiService;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.b_2;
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
                    String session = apiService.getSession();
                    return chain.proceed(session == null ? request
                            : request.newBuilder().header("X-Session", session).build());
                })
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.base.url", "http://127.0.0.1:8080/"))
                .client(client)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addCallAdapterFactory(new CallFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    private static final class CallFactory extends CallAdapter.Factory {
        @Override
        public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
            if (getRawType(returnType) != b_2.class) {
                return null;
            }
            Type responseType = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new CallAdapter<Object, b_2<Object>>() {
                @Override
                public Type responseType() {
                    return responseType;
                }

                @Override
                public b_2<Object> adapt(Call<Object> call) {
                    return new b_2<>(call, retrofit.callbackExecutor());
                }
            };
        }
    }
}
