// Stand-in for Retrofit's shrunk callback type (retrofit2.Callback).
package retrofit2;

public interface d_2<T> {
    void a(b_2<T> call, r_2<T> response);

    void b(b_2<T> call, Throwable t);
}
