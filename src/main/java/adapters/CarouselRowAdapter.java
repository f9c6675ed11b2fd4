package adapters;

import android.content.Context;

import androidx.leanback.widget.d_2;
import androidx.leanback.widget.x0_2;

import com.model.AssetVod;
import com.model.CarouselElement;
import com.model.DashboardElement;

public class CarouselRowAdapter extends d_2 {

    public CarouselRowAdapter(x0_2 presenter) {
        super(presenter);
    }

    public void populate(DashboardElement element, Context context, int row) {
        for (CarouselElement carouselElement : element.getCarousel().getElements()) {
            r(new AssetVod(carouselElement, row));
        }
    }
}
