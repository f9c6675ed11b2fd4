// Stand-in for Leanback's OnItemViewClickedListener.
package androidx.leanback.widget;

public interface s0_2 {
    void m(x0_2.a_2 itemViewHolder, Object item, g1_2.b_2 rowViewHolder, d1_2 row);
}
