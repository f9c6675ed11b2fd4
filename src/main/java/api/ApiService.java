package api;

/**
 * Holds the API session; the HTTP client reads it on its own threads.
 */
public class ApiService {
    private volatile String session;

    public String getSession() {
        return session;
    }

    public void setSession(String session) {
        this.session = session;
    }
}
