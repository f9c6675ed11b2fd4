/*
 * Drives MainActivity's dashboard under Robolectric: it reads the rows shown, clicks items by
 * their text, and checks which screen, dialog or intent each click opens and how back navigation
 * behaves. The helpers collect TextViews depth-first, so results depend on the layout's nesting,
 * and a click takes the first matching text. Loading is asynchronous, so steps that wait on data
 * poll through TestServer.waitFor.
 */
package app.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.model.AssetVod;
import com.view.activities.MainActivity;
import com.view.fragments.OpenVideoFragment;

import models.SettingsHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import support.TestServer;

// The rows of stubs/apiserver/data.json, on a German device.
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "de")
public class DashboardFragmentTest {
    @Rule
    public final TestServer server = new TestServer();

    /**
     * rows joins each row's texts with '|', with the header first when there is one, so each
     * expected string pins both the header and the order of the cards.
     */
    @Test
    public void startShowsTheRowsThatHaveItems() throws Exception {
        // No header on the banner row, the German title where there is one, no row for empty "Coming Soon".
        assertEquals(Arrays.asList("Spring Offer|New Channels|Featured Film",
                "Filme|The Long Road|Night Train|Space Saga|Documentaries|Summer Deal|New Release|Premium Match|All Films",
                "Live TV|News 24|Music TV|All Channels|Radio"), rows(start(null)));
    }

    @Test
    public void clicksOpenTheirScreens() throws Exception {
        MainActivity activity = start(null);
        click(activity, "All Films"); // the grid's items open as on the dashboard, premium behind its dialog
        click(activity, "Premium Match");
        // A premium item shows a dialog titled 'Premium content' instead of opening its screen.
        assertEquals("Premium content", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        click(activity, "Space Saga");
        // SessionModel appears only after its data loads, hence the wait before going back.
        TestServer.waitFor(() -> activity.getCurrentFragment() instanceof SessionModel);
        back(activity);

        click(activity, "All Channels");
        // 'All Channels' opens SeasonData at once, so no wait is needed; its texts begin with the
        // header 'Live TV'.
        assertTrue(activity.getCurrentFragment() instanceof SeasonData);
        assertEquals(Arrays.asList("Live TV", "News 24", "Music TV"), texts(activity.getCurrentFragment().i0()));
        back(activity);

        click(activity, "Space Saga");
        TestServer.waitFor(() -> activity.getCurrentFragment() instanceof SessionModel);
        // SessionModel's texts are the title, the description and 'Play', in that order.
        assertEquals(Arrays.asList("Space Saga", "A crew far from home.", "Play"),
                texts(activity.getCurrentFragment().i0()));
        back(activity);

        click(activity, "Documentaries");
        TestServer.waitFor(() -> activity.getCurrentFragment() instanceof SeasonData);
        // 'Documentaries' opens SeasonData only after loading; its texts show the header 'Filme'
        // and two entries.
        assertEquals(Arrays.asList("Filme", "Deep Sea", "Mountains"), texts(activity.getCurrentFragment().i0()));
        back(activity);

        click(activity, "Summer Deal");
        // A card with a link starts an activity whose data is that link.
        assertEquals("https://www.example.com/summer", shadowOf(activity).getNextStartedActivity().getDataString());
        click(activity, "Spring Offer");
        Intent banner = shadowOf(activity).getNextStartedActivity();
        // Banner cards open their link as an ACTION_VIEW intent, the same way BannerNavigator.open
        // does.
        assertEquals(Intent.ACTION_VIEW, banner.getAction());
        assertEquals("https://www.example.com/offer", banner.getDataString());
        click(activity, "Featured Film"); // a banner-sized row's item without a link
        // getNextStartedActivity removes what it returns, so null here means this click started
        // nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());

        click(activity, "New Release");
        // This film gets a dialog titled with its own name.
        assertEquals("New Release", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        click(activity, "Premium Match");
        assertEquals("Premium content", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

        Fragment dashboard = activity.getCurrentFragment();
        // Back on the dashboard itself keeps the same fragment and leaves the activity running.
        activity.onBackPressed();
        assertSame(dashboard, activity.getCurrentFragment());
        assertFalse(activity.isFinishing());

        click(activity, "The Long Road");
        // The opened fragment carries the clicked AssetVod, serialized under 'asset'; the id 10
        // comes from the stub data.
        TestServer.waitFor(() -> activity.getCurrentFragment() instanceof OpenVideoFragment);
        assertEquals(10, ((AssetVod) activity.getCurrentFragment().B().getSerializable("asset")).getId());

        MainActivity fromBack = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("EXTRA_BACK_BUTTON", true));
        // With EXTRA_BACK_BUTTON the first load is skipped: the SettingsHolder's loading state
        // stays null and no rows show.
        assertNull(new ViewModelProvider(fromBack.getCurrentFragment()).get(SettingsHolder.class).getLoadingState().getValue());
        assertTrue(rows(fromBack).isEmpty());
        // Showing another fragment and coming back must load the dashboard, because back returns
        // only once rows appear.
        fromBack.showFragment(PlayerModel.newInstance(), "SettingsFragment");
        back(fromBack); // the next dashboard loads: the extra skips the first one only
    }

    /**
     * Without an intent it waits for rows as well; with one it waits only for the dashboard
     * fragment, because the back-button extra may leave the dashboard empty.
     */
    private static MainActivity start(Intent intent) throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        TestServer.waitFor(() -> activity.getCurrentFragment() instanceof DashboardFragment
                && (intent != null || !rows(activity).isEmpty()));
        return activity;
    }

    private static void back(MainActivity activity) throws InterruptedException {
        activity.onBackPressed();
        // Returns only once the dashboard shows rows again.
        TestServer.waitFor(() -> !rows(activity).isEmpty());
    }

    /**
     * Returns an empty list when the current fragment is not a DashboardFragment or its i0()
     * result is null.
     */
    private static List<String> rows(MainActivity activity) {
        List<String> rows = new ArrayList<>();
        View view = activity.getCurrentFragment() instanceof DashboardFragment ? activity.getCurrentFragment().i0() : null;
        if (view != null) {
            // Tied to the layout's nesting: the rows container is taken three first-child steps
            // below the root, so a change to the layout here breaks every row check.
            ViewGroup browseFrame = (ViewGroup) ((ViewGroup) view).getChildAt(0);
            ViewGroup rowsView = (ViewGroup) ((ViewGroup) browseFrame.getChildAt(0)).getChildAt(0);
            for (int i = 0; i < rowsView.getChildCount(); i++) {
                rows.add(String.join("|", texts(rowsView.getChildAt(i))));
            }
        }
        return rows;
    }

    /**
     * Matches the text exactly and clicks the first TextView in tree order; get() throws
     * NoSuchElementException when no view matches.
     */
    private static void click(MainActivity activity, String text) {
        textViews(activity.getCurrentFragment().i0()).stream()
                .filter(view -> view.getText().toString().equals(text)).findFirst().get().performClick();
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        textViews(view).forEach(textView -> texts.add(textView.getText().toString()));
        return texts;
    }

    private static List<TextView> textViews(View view) {
        List<TextView> views = new ArrayList<>();
        // Depth-first in child order, so texts come out in view-tree order.
        if (view instanceof TextView) {
            views.add((TextView) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views.addAll(textViews(((ViewGroup) view).getChildAt(i)));
            }
        }
        return views;
    }
}
