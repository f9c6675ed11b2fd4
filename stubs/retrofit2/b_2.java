// Stand-in for Retrofit's shrunk call type: hands on to retrofit2.Call, answering on the given executor.
package retrofit2;

import java.util.concurrent.Executor;

public final class b_2<T> {
    private final Call<T> call;
    private final Executor callbackExecutor;

    public b_2(Call<T> call, Executor callbackExecutor) {
        this.call = call;
        this.callbackExecutor = callbackExecutor;
    }

    public void f0(d_2<T> callback) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> c, Response<T> response) {
                callbackExecutor.execute(() -> callback.a(b_2.this, new r_2<>(response)));
            }

            @Override
            public void onFailure(Call<T> c, Throwable t) {
                callbackExecutor.execute(() -> callback.b(b_2.this, t));
            }
        });
    }
}
