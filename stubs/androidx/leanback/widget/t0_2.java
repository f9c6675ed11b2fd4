// Stand-in for Leanback's OnItemViewSelectedListener.
package androidx.leanback.widget;

public interface t0_2 {
    void g(x0_2.a_2 itemViewHolder, Object item, g1_2.b_2 rowViewHolder, d1_2 row);
}
