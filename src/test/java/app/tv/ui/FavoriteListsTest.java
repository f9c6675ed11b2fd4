/*
 * Tests the favourite lists screen and the channel editors under Robolectric. It shows fragments
 * directly, clicks views found by their text or hint, and checks both the screen and what the
 * TestServer rule's server stored, read back as JSON. A selected channel shows the MARK prefix
 * before its name.
 */
package app.tv.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.model.FavoriteChannelList;
import com.view.activities.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import support.TestServer;

@RunWith(RobolectricTestRunner.class)
public class FavoriteListsTest {
    /**
     * The prefix the editor shows before each selected channel's name.
     */
    private static final String MARK = "\u2713 ";
    @Rule
    public final TestServer server = new TestServer();
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        activity = TestServer.startApp();
    }

    @Test
    public void favouriteListsOpenInTheEditorAndAreSaved() throws Exception {
        activity.showFragment(FavoriteChannelListsFragment.newInstance(), "FavoriteChannelListsFragment");
        TestServer.waitFor(() -> texts().contains("Evening"));
        List<String> cards = texts();
        // Other texts may come before the cards, so only the part from 'New list' on is compared:
        // the card for an item that is not a list, then the saved lists in order.
        assertEquals(Arrays.asList("New list", "Favourites", "Evening"), cards.subList(cards.indexOf("New list"), cards.size()));

        click("New list");
        TestServer.waitFor(() -> texts().contains("Kids Club"));
        // A new list starts with no channel marked.
        assertFalse(String.join("|", texts()).contains(MARK));
        // Kids Club is selected, then the name input is found by its hint because it is still
        // empty.
        click("Kids Club");
        ((EditText) find(activity.getCurrentFragment().i0(), "List name")).setText("Kids");
        click("Save");
        TestServer.waitFor(() -> activity.getCurrentFragment() instanceof FavoriteChannelListsFragment
                && texts().contains("Kids"));
        FavoriteChannelList[] lists = new Gson().fromJson(TestServer.get("favorites"), FavoriteChannelList[].class);
        // The new list is third, after the two existing ones, and holds only channel 9, Kids Club.
        assertEquals("Kids", lists[2].getName());
        assertEquals(Arrays.asList(9), lists[2].getChannelIds());

        click("Favourites");
        TestServer.waitFor(() -> texts().contains("Sport 1"));
        // An existing list opens with its saved channels marked and the rest, such as Kids Club,
        // unmarked.
        assertTrue(texts().containsAll(Arrays.asList(MARK + "News 24", MARK + "Music TV", "Kids Club")));
    }

    @Test
    public void lockedChannelsAreSavedAndTheSettingsShown() throws Exception {
        SeriesData editor = (SeriesData) UpdateProtectedChannelsFragment.newInstance(
                new FavoriteChannelList("locked", "Locked", Arrays.asList(3, 7, 9)));
        List<FavoriteChannelList> told = new ArrayList<>();
        // The cast to SeriesData exposes updateListener, and each list the editor reports is added
        // to told.
        editor.updateListener = told::add;
        activity.showFragment(editor, UpdateProtectedChannelsFragment.TAG);
        TestServer.waitFor(() -> texts().contains("Sport 1"));
        // The ids 3, 7 and 9 show as the marked News 24, Music TV and Kids Club; the later saves
        // confirm that Music TV is 7 and Kids Club is 9.
        assertTrue(texts().containsAll(Arrays.asList("Edit locked channels", MARK + "News 24", MARK + "Music TV", MARK + "Kids Club")));

        click(MARK + "Music TV");
        click("Save");
        assertEquals(1, told.size());
        // Saving reports the list once and moves straight to PlayerModel, while the server's copy
        // updates later, hence the wait.
        assertTrue(activity.getCurrentFragment() instanceof PlayerModel);
        TestServer.waitFor(() -> locked().getChannelIds().equals(Arrays.asList(3, 9)));

        // set(null, null) works only on a static field, so editedList outlives the first editor.
        // Clearing it leaves the restored fragment only what editor.B() returned.
        Field edited = UpdateProtectedChannelsFragment.class.getDeclaredField("editedList");
        edited.setAccessible(true);
        edited.set(null, null); // the process ended; the system makes the fragment again from its arguments
        UpdateProtectedChannelsFragment restored = new UpdateProtectedChannelsFragment();
        restored.L1(editor.B());
        activity.showFragment(restored, UpdateProtectedChannelsFragment.TAG);
        TestServer.waitFor(() -> texts().contains(MARK + "Kids Club"));
        click(MARK + "Kids Club");
        click("Save");
        // Ending at 3 and 7 shows that the restored editor started from the list in its arguments,
        // 3, 7 and 9, and not from the saved 3 and 9.
        TestServer.waitFor(() -> locked().getChannelIds().equals(Arrays.asList(3, 7)));
    }

    /**
     * Wraps the checked IOException so that locked() can be called inside a lambda.
     */
    private static FavoriteChannelList locked() {
        try {
            return new Gson().fromJson(TestServer.get("locked"), FavoriteChannelList.class);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        collect(activity.getCurrentFragment().i0(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Empty TextViews are skipped, so an empty input adds nothing to the list.
        if (view instanceof TextView && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private void click(String text) {
        // find returns null when nothing matches, so a missing text throws NullPointerException
        // here.
        find(activity.getCurrentFragment().i0(), text).performClick();
    }

    /** The first view showing the text, or the hint of an empty input. */
    private static View find(View view, String text) {
        // String.valueOf turns a null hint into the text 'null'.
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
