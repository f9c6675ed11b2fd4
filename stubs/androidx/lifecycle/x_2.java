// Stand-in for AndroidX ViewModelProviders: the view model provider of a fragment.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;

public class x_2 {
    public static w_2 a(Fragment fragment) {
        return new w_2(fragment);
    }
}
