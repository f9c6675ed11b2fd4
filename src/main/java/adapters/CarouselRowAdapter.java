/*
 * Turns a dashboard row's carousel into items of this adapter. populate wraps each carousel
 * element in an AssetVod that carries the row index, and passes it to r.
 */
package adapters;

import android.content.Context;

import androidx.leanback.widget.ArrayObjectAdapter;
import androidx.leanback.widget.Presenter;

import com.model.AssetVod;
import com.model.CarouselElement;
import com.model.DashboardElement;

public class CarouselRowAdapter extends ArrayObjectAdapter {

    public CarouselRowAdapter(Presenter presenter) {
        super(presenter);
    }

    public void populate(DashboardElement element, Context context, int row) {
        // An empty element list adds nothing. The row index stays on each item and can be read
        // back through getRowIndex.
        for (CarouselElement carouselElement : element.getCarousel().getElements()) {
            r(new AssetVod(carouselElement, row));
        }
    }
}
