package navigation;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.model.CarouselElement;

public class BannerNavigator {

    // A plain item of a banner-sized row may have no link: then nothing opens.
    public static void open(Context context, CarouselElement element) {
        if (element.getUrl() != null) {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(element.getUrl())));
        }
    }
}
