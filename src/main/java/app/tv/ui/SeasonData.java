package app.tv.ui;

import android.os.Bundle;

import androidx.leanback.app.m_2;
import androidx.leanback.widget.d_2;
import androidx.leanback.widget.w1_2;

import com.model.AssetVod;
import com.model.Carousel;
import com.model.CarouselElement;
import com.model.DashboardElement;
import com.view.activities.MainActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import api.ApiService;
import di.Injector;
import listener.VideoViewListener;
import presenters.CardPresenter;
import util.LanguageUtils;

/**
 * The grid of a dashboard row's elements; a click plays one.
 */
public class SeasonData extends m_2 {
    private static final String ELEMENTS = "elements";
    private static final String ROW = "row";

    VideoViewListener videoViewListener;
    ApiService apiService;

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
    public void D0(Bundle savedInstanceState) {
        super.D0(savedInstanceState);
        Injector.getComponent().injectSeasonData(this);

        Carousel carousel = ((DashboardElement) B().getSerializable(ROW)).getCarousel();
        Map<String, String> titles = carousel.getTitles();
        String title = titles == null ? null : titles.get(LanguageUtils.getLanguage());
        c2(title != null ? title : carousel.getTitle());

        w1_2 gridPresenter = new w1_2();
        gridPresenter.x(5);
        t2(gridPresenter);

        d_2 items = new d_2(new CardPresenter(D1()));
        for (CarouselElement element : (List<CarouselElement>) B().getSerializable(ELEMENTS)) {
            items.r(new AssetVod(element, 0));
        }
        r2(items);
        u2((itemViewHolder, item, rowViewHolder, row) ->
                ((MainActivity) w()).openPlayer(null, ((AssetVod) item).getCarouselElement()));
    }
}
