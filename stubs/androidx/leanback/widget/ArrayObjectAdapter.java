// Stand-in for Leanback's ArrayObjectAdapter: items shown through one presenter.
package androidx.leanback.widget;

import java.util.ArrayList;
import java.util.List;

public class ArrayObjectAdapter {
    private final Presenter presenter;
    private final List<Object> items = new ArrayList<>();

    public ArrayObjectAdapter(Presenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Unlike Leanback, adding here notifies no observer of the change.
     */
    public void r(Object item) {
        items.add(item);
    }

    public int o() {
        return items.size();
    }

    public Object get(int index) {
        return items.get(index);
    }

    public Presenter getPresenter() {
        return presenter;
    }
}
