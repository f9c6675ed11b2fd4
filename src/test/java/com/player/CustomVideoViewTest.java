/*
 * Drives CustomVideoView under Robolectric against the API server that TestServer runs for each
 * test. Each test builds a view on the started MainActivity, loads an asset fetched from that
 * server and edited by text replacement, then waits on logged tracking answers, view flags and
 * EventBus events. While a test runs, every event posted to the default bus lands in the events
 * list, and count reads it back by type. The server grants one stream per session, so the tests
 * take or free that stream with their own START and STOP calls to steer the player into or out of
 * the account limit.
 */
package com.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static support.TestServer.answers;
import static support.TestServer.track;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.gson.Gson;
import com.model.AssetVod;
import com.view.activities.MainActivity;

import events.HttpErrorEvent;
import events.PlaybackEndedEvent;
import events.PlaybackStartedEvent;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicBoolean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import support.TestServer;

@RunWith(RobolectricTestRunner.class)
public class CustomVideoViewTest {
    private static final String LIVE = "{\"contentType\":\"LIVE\"}";
    /**
     * Filled by onEvent on whichever thread posts, in arrival order.
     */
    private final List<Object> events = new ArrayList<>();
    @Rule
    public final TestServer server = new TestServer();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = TestServer.startApp();
        // Registration needs the @Subscribe method below; because its parameter is Object and
        // EventBus delivers by event inheritance by default, it receives every posted event.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus is process-wide, so without this the instance of an earlier test would
        // keep collecting events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    @Test
    public void playsAStreamWithItsTracksAndTracksIt() throws Exception {
        // play returns only once the track groups are known, so the track lists below are already
        // filled.
        CustomVideoView hls = play(asset(10));
        assertEquals(List.of("Auto", "360p (800kpbs)", "720p (2500kpbs)", "1080p (5000kpbs)"), hls.getQualitiesList());
        assertEquals(List.of("en", "de"), hls.getAudiosList());
        assertEquals(List.of("No", "en", "de"), hls.getSubtitlesList());
        assertEquals("en", hls.getSelectedAudio());
        hls.selectAudio("de");
        assertEquals("de", hls.getSelectedAudio());
        hls.selectSubtitle("de");
        assertEquals("de", hls.getSelectedSubtitles());
        // Choosing "No" turns subtitles off, which the getter reports as null rather than "No".
        hls.selectSubtitle("No");
        assertNull(hls.getSelectedSubtitles());

        hls.stopPlayback();
        TestServer.waitFor(() -> track("START", 99) == 200); // the STOP freed the session's one stream
        // Gives the test's stream back so the next view's START is accepted.
        track("STOP", 99);

        CustomVideoView dash = play(asset(12));
        assertEquals(List.of("en", "de"), dash.getAudiosList());
        assertEquals(List.of("No", "en"), dash.getSubtitlesList());
        // Counted before the stop, so the wait below needs a STOP answer newer than any already
        // logged.
        long stops = answers("STOP");
        dash.stopPlayback();
        TestServer.waitFor(() -> answers("STOP") > stops); // else its answer may come last and end the heartbeat
        dash.resume(); // a START while playing, whose 200 arms the PLAYING heartbeat
        // The armed heartbeat shows up as a main-looper task due more than 30 s from now.
        TestServer.waitFor(() -> shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
            > SystemClock.uptimeMillis() + 30000);
        // Frees the player's stream so that the test's own START takes the single slot and the
        // next PLAYING heartbeat is refused.
        track("STOP", 12);
        assertEquals(200, track("START", 99));
        // Runs a minute of queued main-looper work, the heartbeat included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        TestServer.waitFor(() -> dash.accountLimitReached); // the server refused the PLAYING: it reached it
    }

    @Test
    public void aStreamOverTheLimitStopsAndShowsTheLimitOnce() throws Exception {
        play(asset(12));
        assertEquals(200, track("START", 12));
        // With asset 12 holding the session's stream, this view is refused, so play returns on
        // accountLimitReached rather than on a new START answer.
        CustomVideoView channel = play(asset(15));
        // The most limit overlays shown at once: the answer to the STOP that a refusal sends may remove one at any time.
        int[] most = {limitOverlays(channel)};
        // A one-element array, because the anonymous listener can capture only effectively final
        // locals; each child added updates the peak.
        channel.setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                most[0] = Math.max(most[0], limitOverlays(channel));
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        AtomicBoolean opened = new AtomicBoolean();
        channel.setOpenEpgListener(() -> opened.set(true));
        channel.resume();
        // The refusal has to both set the flag and stop playback before the overlay count is
        // judged.
        TestServer.waitFor(() -> channel.accountLimitReached && !channel.isPlaying());
        assertEquals(1, most[0]);
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog appears only after the looper has run the posted work, and exactly one was
        // shown.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(opened.get());
        channel.resume(); // refused again: still one overlay
        TestServer.waitFor(() -> !channel.isPlaying());
        assertEquals(1, most[0]);
        // Frees asset 12's stream so that the next START is accepted.
        track("STOP", 12);
        channel.resume(); // accepted: the overlay goes
        TestServer.waitFor(() -> limitOverlays(channel) == 0);
    }

    @Test
    public void sourceErrorsInARowReloadThreeTimesAtMost() throws Exception {
        CustomVideoView channel = play(asset(15));
        // A source-type error, the kind that triggers a reload.
        ExoPlaybackException lost = new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, new IOException("read failed"));
        for (int i = 0; i < 3; i++) {
            channel.onPlayerError(lost); // each reloads: the stream was not ready again in between
        }
        channel.stopPlayback();
        channel.onPlayerError(lost); // one too many: no reload, which would play it again
        // Waits for the second PlaybackStartedEvent; the view must still be stopped afterwards, so
        // the fourth error started nothing.
        TestServer.waitFor(() -> count(PlaybackStartedEvent.class) == 2);
        assertFalse(channel.isPlaying());
    }

    @Test
    public void aStartAnsweredWhileTheStreamLoadsArmsTheHeartbeat() throws Exception {
        CountDownLatch started = new CountDownLatch(1);
        // Port 0 takes any free port, and a backlog of 0 uses the system default.
        HttpServer slow = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // Holds the manifest request until the latch opens, so the START answer arrives while the
        // stream is still loading.
        slow.createContext("/", exchange -> {
            try {
                started.await();
            } catch (InterruptedException e) {
                // The handler may throw only IOException, so the interruption is wrapped in one.
                throw new IOException(e);
            }
            byte[] manifest = TestServer.get("streams/film.mpd").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, manifest.length);
            exchange.getResponseBody().write(manifest);
            exchange.close();
        });
        slow.start();
        // Moves the asset's stream URL from the API server's streams folder to the slow server,
        // which serves the same manifest.
        AssetVod film = asset(12, System.getProperty("api.base.url") + "streams/",
            "http://127.0.0.1:" + slow.getAddress().getPort() + "/");
        CustomVideoView view = new CustomVideoView(activity, null);
        view.loadVideo(Uri.parse(film.getStreamUrl()), film);
        TestServer.waitFor(() -> answers("START") == 1);
        // Only now is the manifest sent, so playback becomes ready after the START answer is in.
        started.countDown();
        TestServer.waitFor(view::isPlaying);
        slow.stop(0);
        assertTrue(shadowOf(Looper.getMainLooper()).getLastScheduledTaskTime().toMillis()
            > SystemClock.uptimeMillis() + 30000);
    }

    @Test
    public void errorsReloadRenewTheSessionOrReportTheHttpCode() throws Exception {
        CustomVideoView view = play(asset(12));
        // A source error stops playback at once and reloads; the reloaded stream posts a second
        // start.
        view.onPlayerError(new ExoPlaybackException(ExoPlaybackException.TYPE_SOURCE, new IOException("read failed")));
        assertFalse(view.isPlaying());
        TestServer.waitFor(view::isPlaying);
        assertEquals(2, count(PlaybackStartedEvent.class));

        // A renderer error about a closed session makes the view load again under a renewed
        // session rather than simply reloading.
        view.onPlayerError(new ExoPlaybackException(ExoPlaybackException.TYPE_RENDERER,
            new IllegalStateException("Attempted to use a closed session")));
        assertTrue(view.loadingInProgress);
        assertFalse(view.isPlaying());
        TestServer.waitFor(() -> !view.loadingInProgress && view.isPlaying());
        assertTrue(view.sessionStorage.getSession().startsWith("session-"));

        // Points the stream URL at a manifest the server lacks, which must surface as HTTP 404.
        AssetVod missing = asset(12, "film.mpd", "missing.mpd");
        view.loadVideo(Uri.parse(missing.getStreamUrl()), missing);
        TestServer.waitFor(() -> count(HttpErrorEvent.class) > 0);
        view.release();
        for (Object event : events) {
            // Every HTTP error reported must carry 404; any other code fails the test.
            assertTrue(!(event instanceof HttpErrorEvent) || ((HttpErrorEvent) event).code == 404);
        }
    }

    @Test
    public void seeksFollowTheContentAndTheDuration() throws Exception {
        // Turns the asset into a channel with a saved position of 95; a channel still starts at 0.
        CustomVideoView channel = play(asset(12, "\"videoType\":\"VOD\"", "\"videoType\":\"CHANNEL\"",
            "\"position\":0", "\"position\":95"));
        assertTrue(channel.isPlaying());
        assertEquals(0, channel.getCurrentPosition());
        // Later streams count under another session, so the channel's stream does not trip the
        // one-stream limit.
        channel.sessionStorage.setSession("second"); // the next streams count apart from the channel

        CustomVideoView vod = play(asset(12, "\"position\":0", "\"position\":95"));
        // The position of 95 in the JSON is read as seconds: 95 becomes 95000 ms.
        assertEquals(95000, vod.getCurrentPosition());
        assertEquals(2, count(PlaybackStartedEvent.class));
        // A repeated READY must not post another start.
        vod.onPlayerStateChanged(true, Player.STATE_READY);
        assertEquals(2, count(PlaybackStartedEvent.class));
        // One ms beyond 5400000, the position that nextEpisode reaches for the same asset in
        // VideoPlayerViewTest; a seek that far is ignored.
        vod.seekToMillis(5400001);
        assertEquals(95000, vod.getCurrentPosition());
        vod.seekToMillis(60000);
        assertEquals(60000, vod.getCurrentPosition());
        vod.onPlayerStateChanged(false, Player.STATE_ENDED);
        assertEquals(1, count(PlaybackEndedEvent.class));

        // Replacing the contentType object makes the asset live, and a live stream ignores seeks.
        CustomVideoView live = play(asset(12, "{\"contentType\":\"VOD\"}", LIVE));
        live.seekToMillis(60000);
        assertEquals(0, live.getCurrentPosition());
        // The same live asset with a catchupUrl accepts seeks again.
        CustomVideoView catchup = play(asset(12, "{\"contentType\":\"VOD\"}", LIVE + ",\"catchupUrl\":\"/c.mpd\""));
        catchup.seekToMillis(60000);
        assertEquals(60000, catchup.getCurrentPosition());
    }

    /** A new view playing the asset, once its tracks and the answer to its START are in. */
    private CustomVideoView play(AssetVod asset) throws InterruptedException {
        long started = answers("START");
        CustomVideoView view = new CustomVideoView(activity, null);
        view.loadVideo(Uri.parse(asset.getStreamUrl()), asset);
        // A refused START sets accountLimitReached instead of logging an answer, so either ends
        // the wait; trackGroups is required as well, so the track lists are ready.
        TestServer.waitFor(() -> view.trackGroups != null && (answers("START") > started || view.accountLimitReached));
        return view;
    }

    /** The asset of the API with text replaced in its JSON (pairs of old and new). */
    private static AssetVod asset(int id, String... replacements) throws IOException {
        String json = TestServer.get("vods/" + id);
        // Pairs are applied in order and each replaces every occurrence; an odd count throws
        // ArrayIndexOutOfBoundsException on the last index.
        for (int i = 0; i < replacements.length; i += 2) {
            json = json.replace(replacements[i], replacements[i + 1]);
        }
        return new Gson().fromJson(json, AssetVod.class);
    }

    private int limitOverlays(CustomVideoView view) {
        // Overlays are recognised by text equal to this string resource, and only among the view's
        // direct children.
        String limit = activity.getString(com.berissotv.tv.R.string.fragment_open_video_maximum_account_stream);
        int overlays = 0;
        for (int i = 0; i < view.getChildCount(); i++) {
            View child = view.getChildAt(i);
            overlays += child instanceof TextView && ((TextView) child).getText().toString().equals(limit) ? 1 : 0;
        }
        return overlays;
    }

    private long count(Class<?> type) {
        return events.stream().filter(type::isInstance).count();
    }
}
