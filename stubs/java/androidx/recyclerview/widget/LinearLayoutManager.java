// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;
import android.view.ViewGroup.MarginLayoutParams;

/** A vertical list: the items one under the other, or in rows of equal cells for a grid. */
public class LinearLayoutManager extends RecyclerView.LayoutManager {

    /**
     * The context is ignored and every list is vertical, while the library class also supports a
     * horizontal orientation and reversed layout.
     */
    public LinearLayoutManager(Context context) {}

    /** Items side by side in one row. */
    int spanCount() { return 1; }

    @Override
    int[] measure(RecyclerView list, int widthSpec, int heightSpec) {
        int spans = spanCount();
        int widthMode = MeasureSpec.getMode(widthSpec);
        int innerWidth = Math.max(0, MeasureSpec.getSize(widthSpec) - list.getPaddingLeft() - list.getPaddingRight());
        int cellSpec = widthMode == MeasureSpec.UNSPECIFIED ? widthSpec : MeasureSpec.makeMeasureSpec(innerWidth / spans, widthMode);
        int heightMode = MeasureSpec.getMode(heightSpec);
        int innerHeight = Math.max(0, MeasureSpec.getSize(heightSpec) - list.getPaddingTop() - list.getPaddingBottom());
        int widest = 0, height = 0, rowHeight = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int vMargins = lp.topMargin + lp.bottomMargin;
            int childHeightSpec;
            if (lp.height >= 0) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY);
            } else if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT && heightMode != MeasureSpec.UNSPECIFIED) {
                childHeightSpec = MeasureSpec.makeMeasureSpec(Math.max(0, innerHeight - vMargins), heightMode);
            } else { // wrap content: as tall as it likes, the list scrolls
                childHeightSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            }
            child.measure(ViewGroup.getChildMeasureSpec(cellSpec, lp.leftMargin + lp.rightMargin, lp.width), childHeightSpec);
            widest = Math.max(widest, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            if (i % spans == 0) {
                height += rowHeight;
                rowHeight = 0;
            }
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + vMargins);
        }
        return new int[] {
                widest * spans + list.getPaddingLeft() + list.getPaddingRight(),
                height + rowHeight + list.getPaddingTop() + list.getPaddingBottom()};
    }

    @Override
    int layout(RecyclerView list, int width) {
        int spans = spanCount();
        int cell = Math.max(0, width - list.getPaddingLeft() - list.getPaddingRight()) / spans;
        int top = list.getPaddingTop(), rowHeight = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            if (i % spans == 0) {
                top += rowHeight;
                rowHeight = 0;
            }
            int left = list.getPaddingLeft() + (i % spans) * cell + lp.leftMargin;
            int childTop = top + lp.topMargin;
            child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        return top + rowHeight + list.getPaddingBottom();
    }
}
