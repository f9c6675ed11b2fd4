// Stand-in for AndroidX ContextCompat: f(Context, int) gets a drawable.
package z;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a_2 {

    public static Drawable f(Context context, int id) {
        return context.getDrawable(id);
    }
}
