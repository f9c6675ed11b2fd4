// Stand-in for Leanback's ListRow: a row of the items of an adapter.
package androidx.leanback.widget;

public class j0_2 extends d1_2 {
    private final d_2 adapter;

    public j0_2(d_2 adapter) {
        this(null, adapter);
    }

    public j0_2(a0_2 header, d_2 adapter) {
        super(header);
        this.adapter = adapter;
    }

    public d_2 getAdapter() {
        return adapter;
    }
}
