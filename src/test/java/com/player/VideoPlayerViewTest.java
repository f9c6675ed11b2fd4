/*
 * Exercises VideoPlayerView under Robolectric with TestServer's API server: its view binding, each
 * on-screen control against the CustomVideoView it wraps, and the path from a dashboard channel to
 * playback and back. The player is reached through the current fragment's root view. Each click is
 * followed by idling the main looper, so posted work has run before anything is asserted.
 */
package com.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.berissotv.tv.R;
import com.google.gson.Gson;
import com.model.AssetVod;
import com.view.activities.MainActivity;
import com.view.fragments.OpenVideoFragment;

import java.lang.reflect.Field;
import java.util.ArrayList;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import support.TestServer;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerViewTest {
    @Rule
    public final TestServer server = new TestServer();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = TestServer.startApp();
    }

    @Test
    public void bindsEveryViewAndUnbindsOnce() throws Exception {
        VideoPlayerView view = new VideoPlayerView(activity);
        // Constructing the view must inject these four collaborators.
        assertTrue(view.database != null && view.playbackCallback != null && view.playbackHelper != null
                && view.videoViewListener != null);
        assertBound(view, true);
        view.unbinder.unbind();
        assertBound(view, false);
        assertThrows(IllegalStateException.class, view.unbinder::unbind);
    }

    @Test
    public void controlsDoWhatTheirNamesSay() throws Exception {
        AssetVod asset = new Gson().fromJson(TestServer.get("vods/12"), AssetVod.class);
        activity.openPlayer(asset, null);
        // i0 returns the fragment's root view, which here is the VideoPlayerView itself.
        VideoPlayerView view = (VideoPlayerView) activity.getCurrentFragment().i0();
        CustomVideoView player = view.videoPlayer;
        TestServer.waitFor(player::isPlaying);
        assertEquals("Night Train", view.videoAssetTitle.getText().toString());
        click(view.playButtonView);
        assertFalse(player.isPlaying());
        click(view.playButtonView);
        assertTrue(player.isPlaying());
        click(view.forwardButton);
        // Forward and backward step by 10 s (0 to 10000 and back to 0); nextEpisode lands at
        // 5400000 and jump returns to 0.
        assertEquals(10000, player.getCurrentPosition());
        click(view.backwardButton);
        assertEquals(0, player.getCurrentPosition());
        click(view.nextEpisode);
        assertEquals(5400000, player.getCurrentPosition());
        click(view.jumpButton);
        assertEquals(0, player.getCurrentPosition());
        click(view.videoFullScreen);
        assertEquals(View.GONE, view.bottomLayout.getVisibility());
        view.videoSkipAds.setVisibility(View.VISIBLE);
        click(view.videoSkipAds);
        assertEquals(View.GONE, view.videoSkipAds.getVisibility());
        click(view.playerMoreSettingsButton);
        // Item 1 of the settings list picks the second audio track of asset 12, "de".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("de", player.getSelectedAudio());
        click(view.findViewById(R.id.video_share_menu));
        // The share button starts a chooser, whose EXTRA_INTENT holds the send intent with the
        // text ending in the stream URL.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(asset.getStreamUrl()));
        player.getOpenEpgListener().open();
        assertFalse(activity.getCurrentFragment() instanceof OpenVideoFragment);
    }

    @Test
    public void aLiveChannelPlaysAndBackFreesItsStream() throws Exception {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText only appends to found, which is harmless because only its emptiness is
        // checked.
        TestServer.waitFor(() -> {
            activity.getWindow().getDecorView().findViewsWithText(found, "News 24", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        found.get(0).performClick();
        TestServer.waitFor(() -> activity.getCurrentFragment() instanceof OpenVideoFragment
                && ((VideoPlayerView) activity.getCurrentFragment().i0()).videoPlayer.isPlaying()
                && TestServer.answers("START") == 1);
        activity.onBackPressed();
        TestServer.waitFor(() -> TestServer.track("START", 99) == 200); // the server's one stream is free again
    }

    private static void assertBound(VideoPlayerView view, boolean bound) throws Exception {
        // field.get runs without setAccessible, so every View field must be readable from this
        // package, that is, not private.
        for (Field field : VideoPlayerView.class.getDeclaredFields()) {
            if (View.class.isAssignableFrom(field.getType())) {
                assertEquals(field.getName(), bound, field.get(view) != null);
            }
        }
    }

    private static void click(View view) {
        view.performClick();
        // Runs what the click posted to the main looper before the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
