// Stand-in for Leanback's OnItemViewClickedListener.
package androidx.leanback.widget;

public interface OnItemViewClickedListener {
    void m(Presenter.ViewHolder itemViewHolder, Object item, RowPresenter.ViewHolder rowViewHolder, Row row);
}
