package events;

/** A stream request answered with an HTTP error code. */
public class HttpErrorEvent {
    public final int code;

    public HttpErrorEvent(int code) {
        this.code = code;
    }
}
