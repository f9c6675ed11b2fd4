/*
 * Builds a Leanback browse screen from a PublicDashboard passed in the fragment arguments, and
 * routes clicks on its items to other screens. onViewCreated creates a SettingsHolder view model
 * and registers observers on it. Unless the activity intent carries EXTRA_BACK_BUTTON, it also
 * asks the view model to load the dashboard. A DashboardState.Success then stores the elements in
 * dashboardElements and rebuilds every row. DashboardItemClickListener records the clicked row in
 * selectedRow and then either opens a screen through MainActivity or asks the view model to load
 * series or category data. carouselObserver reads dashboardElements and selectedRow when carousel
 * data arrives, so both must still match the rows on screen at that time.
 */
package app.tv.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;
import androidx.leanback.app.BackgroundManager;
import androidx.leanback.app.BrowseSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.BrowseFrameLayout;
import androidx.leanback.widget.HeaderItem;
import androidx.leanback.widget.ListRow;
import androidx.leanback.widget.ListRowPresenter;
import androidx.leanback.widget.OnItemViewClickedListener;
import androidx.leanback.widget.OnItemViewSelectedListener;
import androidx.leanback.widget.Presenter;
import androidx.leanback.widget.Row;
import androidx.leanback.widget.RowPresenter;
import androidx.leanback.widget.TitleView;
import androidx.lifecycle.Observer;

import com.berissotv.tv.R;
import com.model.AssetVod;
import com.model.CarouselElement;
import com.model.DashboardElement;
import com.model.MediaItemDetails;
import com.model.PublicDashboard;
import com.view.activities.MainActivity;

import adapters.CarouselRowAdapter;
import navigation.BannerNavigator;
import presenters.BannerPresenter;
import presenters.CardPresenter;
import state.DashboardState;
import util.DialogUtils;
import util.LanguageUtils;
import utils.Logger;
import models.SettingsHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Timer;

public class DashboardFragment extends BrowseSupportFragment  {
    private final Handler handler = new Handler();
    private Context appContext;
    private PublicDashboard dashboard;
    /**
     * Index into dashboardElements of the last clicked row, taken from AssetVod.getRowIndex(). The
     * series load, openSeriesDetails and carouselObserver all read it.
     */
    private int selectedRow;
    private Timer refreshTimer;
    private DisplayMetrics displayMetrics;
    private BackgroundManager backgroundManager;
    /**
     * Replaced as a whole on each success state. Positions here are the element indices given to
     * the row adapters, and the click path uses them rather than on-screen row positions.
     */
    private List<DashboardElement> dashboardElements = new ArrayList<>();
    private SettingsHolder dashboardViewModel;

    private Observer<DashboardState> dashboardStateObserver
            = result -> DashboardFragment.this.onDashboardState(result);

    private Observer<Boolean> loadingObserver = loading -> ignoreLoading(loading);

    /**
     * The callback is enabled from construction and its handler is empty. Once onAttach registers
     * it, back presses from the activity's dispatcher reach it while this fragment is at least
     * started, and they do nothing.
     */
    androidx.activity.OnBackPressedCallback backPressCallback = new androidx.activity.OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
        }
    };

    /**
     * Shows the emitted elements in a SeasonData grid, paired with the dashboard element at
     * selectedRow as it stands when the emission arrives. The cast requires the emitted list to be
     * an ArrayList.
     */
    private Observer<List<CarouselElement>> carouselObserver = new Observer<List<CarouselElement>>() {
        @Override
        public void a(List<CarouselElement> carouselElements) {
            ((MainActivity)D()).showFragment(SeasonData.newInstance((ArrayList<CarouselElement>) carouselElements,
                    dashboardElements.get(selectedRow)),"VerticalGridFragment");
        }
    };

    private static void ignoreLoading(Boolean loading) {

    }

    /**
     * Focus is requested on every state, not only on success. Only a success replaces
     * dashboardElements, and the assignment inside the call runs before buildRows, so click
     * handlers see the new list as soon as the rows exist.
     */
    private void onDashboardState(DashboardState state) {
        if (state instanceof DashboardState.Success) {
            this.j2().b();
            buildRows(dashboardElements = ((DashboardState.Success) state).getElements());
        }

        this.i0().requestFocus();
    }

    /**
     * A null emission opens nothing; any other value opens the details screen for that asset.
     */
    private Observer<AssetVod> vodObserver = new Observer<AssetVod>() {
        @Override
        public void a(AssetVod assetVod) {
            if (assetVod != null) {
                openMediaDetails(assetVod);
            }
        }
    };

    /**
     * Both observers are registered with j0() before loadDashboard is called. Loading is requested
     * only when the arguments supplied a dashboard.
     */
    private void bindViewModel(SettingsHolder viewModel) {
        viewModel.getDashboardState().g(this.j0(), dashboardStateObserver);
        viewModel.getLoadingState().g(this.j0(), loadingObserver);

        if (dashboard != null)
            viewModel.loadDashboard(dashboard);
    }

    /**
     * Builds a fresh adapter on each call, so rows are never merged with earlier ones. Each
     * element becomes at most one row, in list order. For example, elements [BANNER, carousel with
     * o() of 0, carousel with o() of 5] yield a banner row and one headed row whose header id is
     * 2.
     */
    private void buildRows(List<DashboardElement> elements) {
        List<Integer> filterCarouselBy = new ArrayList<>();

        ArrayObjectAdapter rowsAdapter
                = new ArrayObjectAdapter(new ListRowPresenter());

        for (int i = 0; i < elements.size(); i++) {
            if (i != 0) {
                Collections.shuffle(filterCarouselBy);
            }

            if (elements.get(i).getContentSize().equals(DashboardElement.ContentSize.BANNER)) {
                addBannerRow(elements, rowsAdapter, i);
            } else {
                addCarouselRow(elements, rowsAdapter, i);
            }
        } // for...

        G2(rowsAdapter);
    }

    /**
     * Banner rows get no HeaderItem and are added without checking o(), so a banner element always
     * adds a row.
     */
    private void addBannerRow(List<DashboardElement> elements, ArrayObjectAdapter rowsAdapter, int i) {
        CarouselRowAdapter rowPresenter
                = new CarouselRowAdapter(new BannerPresenter(appContext));
        rowPresenter.populate(elements.get(i), appContext, i);
        rowsAdapter.r(new ListRow(rowPresenter));
    }

    private void addCarouselRow(List<DashboardElement> elements, ArrayObjectAdapter rowsAdapter, int i) {
        CarouselRowAdapter rowPresenter
                = new CarouselRowAdapter(new CardPresenter(appContext));

        rowPresenter.populate(elements.get(i), appContext, i);
        HeaderItem header;
        // Prefers the title for LanguageUtils.getLanguage() from the titles map. It falls back to
        // getTitle() when the map is null or has no entry for that language.
        if (elements.get(i).getCarousel().getTitles() != null && elements.get(i).getCarousel().getTitles().get(LanguageUtils.getLanguage()) != null) {
            header = new HeaderItem(i, elements.get(i).getCarousel().getTitles().get(LanguageUtils.getLanguage()));
        } else {
            header = new HeaderItem(i, elements.get(i).getCarousel().getTitle());
        }

        // A carousel row is left out unless o() is positive, so the rows after a skipped element
        // sit at positions lower than their element index and header id.
        if (rowPresenter.o() > 0) {
            rowsAdapter.r(new ListRow(header, rowPresenter));
        }
    }

    private void initRowsAndListeners() {
        O2(new DashboardItemClickListener());
        P2(new DashboardItemSelectedListener());
    }

    /**
     * Returns true when it has shown a dialog, which tells the caller not to play. A state equal
     * to "preview" in any letter case wins over a MISSING_SUBSCRIPTION visibility; false means
     * neither applies.
     */
    private boolean checkPremiumAccess(AssetVod assetVod) {
        CarouselElement.VisibilityDetails details = assetVod.getCarouselElement().getVisibilityDetails();

        String state = assetVod.getCarouselElement() == null ? "" : assetVod.getCarouselElement().getState();

        if (state != null && state.equalsIgnoreCase("preview")) {
            DialogUtils.showPreview(w(), assetVod);
            return true;
        } else if ((details != null && details == CarouselElement.VisibilityDetails.MISSING_SUBSCRIPTION)) {
            DialogUtils
                    .showDialog(w(), false,
                            R.string.dialog_premium_content_title,
                            R.string.dialog_premium_content_subtitle,
                            R.string.dialog_premium_content_button_ok,
                            (dialog, which) -> DashboardFragment.dismissDialog(dialog, which));
            return true;
        }

        return false;
    }

    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }


    private final class DashboardItemClickListener implements OnItemViewClickedListener {
        @Override
        public void onItemClicked(Presenter.ViewHolder itemViewHolder, Object item,
                      RowPresenter.ViewHolder rowViewHolder, Row row) {

            if (item instanceof AssetVod) {
                Logger.log("LeanbackDashboard", "onItemClicked");

                AssetVod assetVod = ((AssetVod) item);
                boolean isCarousel = assetVod.getCarouselElement() != null && assetVod.getCarouselElement().isCarousel();
                boolean isVodCategory = assetVod.getCarouselElement().getType() == CarouselElement.Type.VOD_CATEGORY;
                // Set before the branches because isBig, openCarousel, loadSeries and
                // openSeriesDetails all look up dashboardElements at this index.
                selectedRow = assetVod.getRowIndex();
                boolean isBanner = assetVod.getCarouselElement().getType() == CarouselElement.Type.BANNER;
                boolean isBig = dashboardElements.get(selectedRow).getContentSize() == DashboardElement.ContentSize.BANNER;
                // If the row's element has content size BANNER, each of its items counts as a
                // banner, whatever the item's own type.
                isBanner = isBanner || isBig;
                boolean isSeries = assetVod.getCarouselElement().getType() == CarouselElement.Type.TV_SERIES;

                // The first matching check wins. A TV_SERIES item in a row of content size BANNER
                // goes to loadSeries, not openBanner. Only items matching none of the checks reach
                // the premium check and playVod.
                if (isCarousel) {
                    openCarousel(dashboardElements.get(selectedRow));
                } else if (isSeries) {
                    dashboardViewModel.loadSeries(assetVod.getId(), dashboardElements.get(selectedRow));
                } else if (isVodCategory) {
                    openSeriesDetails(assetVod);
                } else if (isBanner) {
                    openBanner(assetVod);
                } else {
                    if (checkPremiumAccess(assetVod))
                        return;

                    playVod(assetVod);
                }
            }
        }
    }


    /**
     * Asks the view model for the category of the clicked element, passing the dashboard element
     * at selectedRow along with it.
     */
    private void openSeriesDetails(AssetVod item) {
        dashboardViewModel.loadCategory(item.getCarouselElement().getCategoryId(), dashboardElements.get(selectedRow));
    }

    /**
     * The dashboard is stored under "public_dashboard_extra"; onViewCreated reads it back with the
     * same key.
     */
    public static DashboardFragment newInstance(PublicDashboard dashboard) {
        DashboardFragment fragment = new DashboardFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("public_dashboard_extra", dashboard);
        fragment.L1(bundle);
        return fragment;
    }


    private void openBanner(AssetVod item) {
        Logger.log("LeanbackDashboard", "openBanner");
        BannerNavigator.open(D(), item.getCarouselElement());
    }

    private void playVod(AssetVod item) {
        ((MainActivity)D()).openPlayer(null, item.getCarouselElement());
    }

    /**
     * prepareNavigation runs before the grid is shown. Every element gets the row's content size
     * written onto it, and nested carousels are then left out. For example, five elements of which
     * two report isCarousel() give a grid of three.
     */
    private void openCarousel(DashboardElement item) {
        ((MainActivity)D()).prepareNavigation();
        ArrayList<CarouselElement> foundItems = new ArrayList<>();
        for (CarouselElement element : item.getCarousel().getElements()) {
            element.setContentSize(item.getContentSize());
            if (!element.isCarousel()) {
                foundItems.add(element);
            }
        }
        ((MainActivity)D()).showFragment(SeasonData.newInstance(foundItems, item),"VerticalGridFragment");
    }

    /**
     * Wraps the asset in MediaItemDetails and shows it under the tag "MediaItemDetailsFragment".
     * Within this class it is reached only from vodObserver.
     */
    private void openMediaDetails(AssetVod item) {
        MediaItemDetails details = new MediaItemDetails(item);
        ((MainActivity)D()).showFragment(SessionModel.newInstance(details),"MediaItemDetailsFragment");
    }

    private final class DashboardItemSelectedListener implements OnItemViewSelectedListener {
        @Override
        public void onItemSelected(Presenter.ViewHolder itemViewHolder, Object item,
                      RowPresenter.ViewHolder rowViewHolder, Row row) {

            if (item instanceof AssetVod) {
            }
        }
    }

    private void setupBackground() {
        backgroundManager = BackgroundManager.getInstance(w());
        ContextCompat.getDrawable(
                this.w(), R.drawable.default_background);

        displayMetrics = new DisplayMetrics();
        w().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
    }

    /**
     * Keeps the attaching context for the row presenters until onViewCreated replaces it.
     * backPressCallback is registered with this fragment as lifecycle owner, so the dispatcher
     * drops it when the fragment is destroyed.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        this.appContext = context;
        requireActivity().getOnBackPressedDispatcher().addCallback(this, backPressCallback);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        K2(3);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        if (refreshTimer != null) {
            Log.d("LeanbackDashboard", "onDestroy: " + refreshTimer.toString());
            refreshTimer.cancel();
        }
    }

    /**
     * Focus is requested again on each resume, as onDashboardState does after each state.
     */
    @Override
    public void onResume() {
        super.onResume();

        if (w() != null) {
            ((MainActivity) w()).setCurrentScreen("LeanbackDashboard");
        }
        i0().requestFocus();

    }

    /**
     * The header changes run before super.onViewCreated and rely on fixed positions. The root must
     * be a FrameLayout whose first child is a BrowseFrameLayout with a TitleView at index 2, or
     * the casts throw ClassCastException.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        view.setPadding(0, 0, 0, 0);
        BrowseFrameLayout browseFrameLayout = (BrowseFrameLayout)((FrameLayout) view).getChildAt(0);
        TitleView titleView = (TitleView)browseFrameLayout.getChildAt(2);

        titleView.getSearchAffordanceView().setVisibility(View.GONE);

        super.onViewCreated(view, savedInstanceState);

        // Replaces the context stored in onAttach with the application context.
        appContext = w().getApplicationContext();
        // ViewModelProvider(this) scopes the view model to this fragment and keeps it across
        // configuration changes, so the observers below attach to the same instance each time.
        dashboardViewModel = new androidx.lifecycle.ViewModelProvider(this).get(SettingsHolder.class);

        dashboardViewModel.getCarouselElements().g(this.j0(), carouselObserver); // on selected carousel
        dashboardViewModel.getSelectedVod().g(this.j0(), vodObserver);

        setupBackground();

        // Two sources are read here: the arguments from newInstance hold the dashboard, while the
        // activity intent's extras decide whether loading is skipped.
        Bundle bundle = w().getIntent().getExtras();

        // Without arguments nothing is bound or loaded, but the click and selection listeners
        // below are still installed.
        if (B() != null) {

            dashboard = (PublicDashboard) B().getSerializable("public_dashboard_extra");

            // With EXTRA_BACK_BUTTON in the activity extras, the method returns early: nothing is
            // bound or loaded, and initRowsAndListeners is skipped. The extra is removed from the
            // intent, so only the first view creation skips them.
            if (bundle != null && bundle.containsKey("EXTRA_BACK_BUTTON")) {
                w().getIntent().removeExtra("EXTRA_BACK_BUTTON");
                return;
            } else {
                this.j2().a();
                this.j2().d();
                bindViewModel(dashboardViewModel);
            }

        }

        initRowsAndListeners();
    }

}
