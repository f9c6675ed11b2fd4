/*
 * Shows one row's carousel elements in a five-column leanback grid. newInstance packs the elements
 * and the dashboard row into a Bundle that is handed to L1. onCreate reads both back from B(),
 * picks a localized title and fills a CardPresenter adapter. It then links a SettingsHolder view
 * model, whose results open a details screen or another grid. A click goes to open, which picks
 * one of five outcomes from the element's type, the row's size, the element's state and its
 * visibility.
 */
package app.tv.ui;

import android.os.Bundle;

import androidx.leanback.app.VerticalGridSupportFragment;
import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.VerticalGridPresenter;
import androidx.lifecycle.ViewModelProvider;

import com.berissotv.tv.R;
import com.model.AssetVod;
import com.model.Carousel;
import com.model.CarouselElement;
import com.model.DashboardElement;
import com.model.MediaItemDetails;
import com.view.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.ApiService;
import di.Injector;
import listener.VideoViewListener;
import models.SettingsHolder;
import navigation.BannerNavigator;
import presenters.CardPresenter;
import util.DialogUtils;
import util.LanguageUtils;

/**
 * The grid of a dashboard row's elements; a click does what it does on the dashboard.
 */
public class SeasonData extends VerticalGridSupportFragment {
    /**
     * Keys shared by newInstance and onCreate. Changing one on only one side makes onCreate read
     * null.
     */
    private static final String ELEMENTS = "elements";
    private static final String ROW = "row";

    VideoViewListener videoViewListener;
    ApiService apiService;

    /**
     * Both values must be Serializable for putSerializable. ArrayList is, while the List interface
     * is not declared so.
     */
    public static SeasonData newInstance(ArrayList<CarouselElement> elements, DashboardElement row) {
        SeasonData fragment = new SeasonData();
        Bundle bundle = new Bundle();
        bundle.putSerializable(ELEMENTS, elements);
        bundle.putSerializable(ROW, row);
        fragment.L1(bundle);
        return fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Injector.getComponent().injectSeasonData(this);

        // row is captured by the click and observer lambdas below, so nested grids and clicks keep
        // using this same row.
        DashboardElement row = (DashboardElement) B().getSerializable(ROW);
        Carousel carousel = row.getCarousel();
        Map<String, String> titles = carousel.getTitles();
        // The translation for the current language wins. A null map or a language with no entry
        // falls back to the carousel's plain title.
        String title = titles == null ? null : titles.get(LanguageUtils.getLanguage());
        c2(title != null ? title : carousel.getTitle());

        VerticalGridPresenter gridPresenter = new VerticalGridPresenter();
        gridPresenter.setNumberOfColumns(5);
        t2(gridPresenter);

        ArrayObjectAdapter items = new ArrayObjectAdapter(new CardPresenter(D1()));
        // Every item gets row index 0 here, whatever dashboard row it came from.
        for (CarouselElement element : (List<CarouselElement>) B().getSerializable(ELEMENTS)) {
            items.r(new AssetVod(element, 0));
        }
        r2(items);

        // ViewModelProvider(this) ties the SettingsHolder to this fragment, so each grid instance
        // gets its own.
        SettingsHolder viewModel = new ViewModelProvider(this).get(SettingsHolder.class);
        // A selected vod opens SessionModel with its details. Loaded carousel elements open a new
        // SeasonData built with the same row.
        viewModel.getSelectedVod().g(this, vod -> ((MainActivity) w()).showFragment(
                SessionModel.newInstance(new MediaItemDetails(vod)), "MediaItemDetailsFragment"));
        viewModel.getCarouselElements().g(this, elements -> ((MainActivity) w()).showFragment(
                newInstance((ArrayList<CarouselElement>) elements, row), "VerticalGridFragment"));
        // The cast to AssetVod holds because every item in this adapter was built as one in the
        // loop above.
        u2((itemViewHolder, item, rowViewHolder, gridRow) -> open((AssetVod) item, row, viewModel));
    }

    /** As on the dashboard: a series or category opens, a banner its link; else it plays, behind the premium check. */
    private void open(AssetVod item, DashboardElement row, SettingsHolder viewModel) {
        CarouselElement element = item.getCarouselElement();
        // Branch order matters: the type checks come first, so a series or category in a
        // banner-sized row still loads instead of opening a link.
        if (element.getType() == CarouselElement.Type.TV_SERIES) {
            viewModel.loadSeries(item.getId(), row);
        } else if (element.getType() == CarouselElement.Type.VOD_CATEGORY) {
            viewModel.loadCategory(element.getCategoryId(), row);
        } else if (element.getType() == CarouselElement.Type.BANNER
                || row.getContentSize() == DashboardElement.ContentSize.BANNER) {
            // Reached for a banner element, or for any other non-series, non-category element in a
            // banner-sized row. For example, a VOD in a BANNER row opens its link instead of
            // playing.
            BannerNavigator.open(D1(), element);
        } else if ("preview".equalsIgnoreCase(element.getState())) {
            // equalsIgnoreCase is called on the literal, so a null state simply does not match,
            // and "PREVIEW" matches like "preview".
            DialogUtils.showPreview(w(), item);
        } else if (element.getVisibilityDetails() == CarouselElement.VisibilityDetails.MISSING_SUBSCRIPTION) {
            // A missing subscription shows the premium dialog, whose single button only dismisses
            // it.
            DialogUtils.showDialog(w(), false, R.string.dialog_premium_content_title,
                    R.string.dialog_premium_content_subtitle, R.string.dialog_premium_content_button_ok,
                    (dialog, which) -> dialog.dismiss());
        } else {
            ((MainActivity) w()).openPlayer(null, element);
        }
    }
}
