// Stand-in for Leanback's Row: a row with an optional header.
package androidx.leanback.widget;

public class Row {
    private final HeaderItem header;

    public Row(HeaderItem header) {
        this.header = header;
    }

    public HeaderItem getHeaderItem() {
        return header;
    }
}
