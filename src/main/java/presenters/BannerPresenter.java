/*
 * A CardPresenter with its own background colour and larger cards of 400 by 150 dp.
 */
package presenters;

import android.content.Context;

public class BannerPresenter extends CardPresenter {

    public BannerPresenter(Context context) {
        super(context, 0xFF4A148C, 400, 150);
    }
}
