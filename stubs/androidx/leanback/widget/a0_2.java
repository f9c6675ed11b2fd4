// Stand-in for Leanback's HeaderItem: a row's name.
package androidx.leanback.widget;

public class a0_2 {
    private final String name;

    public a0_2(long id, String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
