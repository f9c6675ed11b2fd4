// Stand-in for Leanback's Row: a row with an optional header.
package androidx.leanback.widget;

public class d1_2 {
    private final a0_2 header;

    public d1_2(a0_2 header) {
        this.header = header;
    }

    public a0_2 getHeaderItem() {
        return header;
    }
}
