// Stand-in for androidx.recyclerview.widget.GridLayoutManager: only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;

/** A vertical grid of {@code spanCount} equal columns, filled row by row. */
public class GridLayoutManager extends LinearLayoutManager {
    private final int spanCount;

    public GridLayoutManager(Context context, int spanCount) {
        super(context);
        if (spanCount < 1) throw new IllegalArgumentException("Span count should be at least 1. Provided " + spanCount);
        this.spanCount = spanCount;
    }

    @Override
    int spanCount() { return spanCount; }
}
