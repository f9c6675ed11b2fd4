// Stand-in for Retrofit's shrunk response type: hands on to retrofit2.Response.
package retrofit2;

import okhttp3.Headers;

public final class r_2<T> {
    private final Response<T> response;

    r_2(Response<T> response) {
        this.response = response;
    }

    public T a() {
        return response.body();
    }

    public int b() {
        return response.code();
    }

    public Headers e() {
        return response.headers();
    }
}
