/*
 * Checks that the app's injection component gives MainActivity, the player view and a
 * SettingsHolder the same ApiService, NetworkClient and database, and that these objects work
 * together against the TestServer rule's server. Private fields are read by reflection, so
 * renaming a checked field breaks the test. A second test expects building without an application
 * to fail.
 */
package app.inject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import api.ApiService;
import api.TrackingApi;

import com.dorraro.AppDatabase;
import com.network.requests.TrackingRequest;
import com.network.responses.TrackingResponse;
import com.player.VideoPlayerView;
import com.view.activities.MainActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import listener.VideoViewListener;

import models.SettingsHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import support.TestServer;

import tokens.TokenStore;

@RunWith(RobolectricTestRunner.class)
public class AppComponentTest {
    @Rule
    public final TestServer server = new TestServer();

    @Test
    public void injectsWorkingDependenciesSharingOneApiService() throws Exception {
        // The application's component, as TVPlayApplication builds it, injects MainActivity, the player's
        // view and a view model.
        MainActivity activity = TestServer.startApp();
        VideoPlayerView view = new VideoPlayerView(activity);
        SettingsHolder model = new SettingsHolder();

        // assertSame checks identity, so each pair must be one object and not two equal ones. The
        // view holds the ApiService under playbackCallback and the NetworkClient under
        // playbackHelper.
        ApiService apiService = field(activity, "apiService");
        assertSame(apiService, field(view, "playbackCallback"));
        assertSame(apiService, field(model, "apiService"));
        assertSame(field(activity, "networkClient"), field(view, "playbackHelper"));
        // The view's database must be the instance that AppDatabase.getInstance caches for the
        // application.
        assertSame(AppDatabase.getInstance(activity), field(view, "database"));
        assertSame(field(view, "database"), field(model, "database"));

        // The server allows one stream per session, so a second stream plays only under another session.
        TrackingApi api = ((VideoViewListener) field(model, "videoViewListener")).create(TrackingApi.class);
        // The api comes from the model's VideoViewListener, yet the test expects its calls to
        // follow setSession on the activity's ApiService, which relies on both sharing one
        // ApiService. Session a takes one stream, session b takes a second, and a third stream
        // under b gets 403.
        apiService.setSession("a");
        assertEquals(200, track(api, 1));
        apiService.setSession("b");
        assertEquals(200, track(api, 2));
        assertEquals(403, track(api, 3));

        // The answer arrives asynchronously, so responses go into a list and the test waits for
        // the first one. Any failure fails the test, and only the presence of the header is
        // checked.
        List<Response<Void>> answers = new ArrayList<>();
        ((TokenStore) field(activity, "tokenStore")).requestSession(1, "mac", answers::add, t -> fail(t.toString()));
        TestServer.waitFor(() -> !answers.isEmpty());
        assertNotNull(answers.get(0).headers().get("X-Session"));
    }

    @Test(expected = IllegalStateException.class)
    public void buildWithoutApplicationFails() {
        AppComponentImpl.builder().build();
    }

    /**
     * Starts a tracking event for one id, blocks until the server answers, and returns the HTTP
     * status.
     */
    private static int track(TrackingApi api, int id) throws InterruptedException {
        // A one-element array lets the anonymous callback store the status; 0 means no answer yet,
        // because no HTTP status is 0.
        int[] code = new int[1];
        api.track(new TrackingRequest(TrackingRequest.EventType.START, id, 0, TrackingRequest.VideoType.VOD))
                .enqueue(new Callback<TrackingResponse>() {
                    @Override
                    public void onResponse(Call<TrackingResponse> call, Response<TrackingResponse> response) {
                        code[0] = response.code();
                    }

                    @Override
                    public void onFailure(Call<TrackingResponse> call, Throwable t) {
                        fail(t.toString());
                    }
                });
        TestServer.waitFor(() -> code[0] != 0);
        return code[0];
    }

    /**
     * getDeclaredField looks only at the object's own class, so a field inherited from a parent
     * class throws NoSuchFieldException. The unchecked cast fails only where the caller uses the
     * result.
     */
    @SuppressWarnings("unchecked")
    private static <T> T field(Object target, String name) throws ReflectiveOperationException {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (T) field.get(target);
    }
}
