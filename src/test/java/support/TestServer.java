package support;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import apiserver.ApiServer;

import com.view.activities.MainActivity;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

/** Runs the stand-in API server around a test, with the app's base URL setting pointed at it. */
public final class TestServer extends ExternalResource {
    private static ApiServer server;

    public static ApiServer start() throws IOException {
        server = ApiServer.start(0);
        System.setProperty("api.base.url", "http://127.0.0.1:" + server.getPort() + "/");
        return server;
    }

    @Override
    protected void before() throws IOException {
        start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** MainActivity, started as the launcher starts it, once it shows its first screen. */
    public static MainActivity startApp() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> activity.getCurrentFragment() != null);
        return activity;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
        }
        fail("condition not met in 10 s");
    }

    public static String get(String path) throws IOException {
        try (InputStream in = new URL("http://127.0.0.1:" + server.getPort() + "/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** A tracking event of the test's own, in the session that the app holds while it has none. */
    public static int track(String eventType, int id) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                System.getProperty("api.base.url") + "tracking").openConnection();
            connection.setDoOutput(true);
            connection.getOutputStream().write(("{\"eventType\":\"" + eventType + "\",\"id\":" + id
                + ",\"position\":0,\"videoType\":\"VOD\"}").getBytes(StandardCharsets.UTF_8));
            return connection.getResponseCode();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** How many accepted tracking answers of that event the player has handled (it logs each). */
    public static long answers(String eventType) {
        return ShadowLog.getLogsForTag("MDW Tracking").stream()
            .filter(log -> log.msg.contains("EVENT - " + eventType + " ")).count();
    }
}
