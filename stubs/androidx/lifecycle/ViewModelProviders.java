// Stand-in for AndroidX ViewModelProviders: the view model provider of a fragment.
package androidx.lifecycle;

import androidx.fragment.app.Fragment;

public class ViewModelProviders {
    public static ViewModelProvider of(Fragment fragment) {
        return new ViewModelProvider(fragment);
    }
}
