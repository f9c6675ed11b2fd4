// Stand-in for Leanback's ArrayObjectAdapter: items shown through one presenter.
package androidx.leanback.widget;

import java.util.ArrayList;
import java.util.List;

public class d_2 {
    private final x0_2 presenter;
    private final List<Object> items = new ArrayList<>();

    public d_2(x0_2 presenter) {
        this.presenter = presenter;
    }

    public void r(Object item) {
        items.add(item);
    }

    public int o() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }

    public x0_2 getPresenter() {
        return presenter;
    }
}
