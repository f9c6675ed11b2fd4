// Stand-in for Leanback's VerticalGridPresenter: the grid's number of columns.
package androidx.leanback.widget;

public class VerticalGridPresenter {
    private int columns;

    public void setNumberOfColumns(int columns) {
        this.columns = columns;
    }

    public int getNumberOfColumns() {
        return columns;
    }
}
