// Stand-in for Leanback's HeaderItem: a row's name.
package androidx.leanback.widget;

public class HeaderItem {
    private final String name;

    public HeaderItem(long id, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
