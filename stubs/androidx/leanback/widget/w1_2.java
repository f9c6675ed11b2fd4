// Stand-in for Leanback's VerticalGridPresenter: the grid's number of columns.
package androidx.leanback.widget;

public class w1_2 {
    private int columns;

    public void x(int columns) {
        this.columns = columns;
    }

    public int getNumberOfColumns() {
        return columns;
    }
}
