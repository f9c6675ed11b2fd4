// Stand-in for Leanback's ListRow: a row of the items of an adapter.
package androidx.leanback.widget;

public class ListRow extends Row {
    private final ArrayObjectAdapter adapter;

    public ListRow(ArrayObjectAdapter adapter) {
        this(null, adapter);
    }

    public ListRow(HeaderItem header, ArrayObjectAdapter adapter) {
        super(header);
        this.adapter = adapter;
    }

    public ArrayObjectAdapter getAdapter() {
        return adapter;
    }
}
