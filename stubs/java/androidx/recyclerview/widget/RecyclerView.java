// Stand-in for androidx.recyclerview.widget.RecyclerView: only the members this app calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertically scrolling list. Unlike the library it does not recycle: it creates and binds one
 * holder per item, keeps every item view as a child, and rebuilds them all whenever the adapter
 * notifies any change. The layout manager measures and places the children.
 */
public class RecyclerView extends ViewGroup {
    public static final long NO_ID = -1;
    public static final int NO_POSITION = -1;

    private Adapter<?> adapter;
    private LayoutManager layoutManager;
    private final List<ViewHolder> holders = new ArrayList<>();
    private boolean rebuilding, rebuildAgain, dragging;
    private int pendingScrollPosition = NO_POSITION;
    private int contentHeight;
    private final int touchSlop;
    private float lastY;

    public RecyclerView(Context context) { this(context, null); }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(Adapter<?> adapter) {
        if (this.adapter != null) this.adapter.lists.remove(this);
        this.adapter = adapter;
        if (adapter != null) adapter.lists.add(this);
        scrollTo(0, 0);
        rebuild();
    }

    @SuppressWarnings("rawtypes")
    public Adapter getAdapter() { return adapter; }

    public void setLayoutManager(LayoutManager layout) {
        layoutManager = layout;
        requestLayout();
    }


    // Accepted for compatibility: the list is measured the same way, changes are not animated.
    public void setHasFixedSize(boolean hasFixedSize) {}
    public void setItemAnimator(ItemAnimator animator) {}

    /** The holder bound to this position (every item has one), or null when there is no such item. */
    public ViewHolder findViewHolderForAdapterPosition(int position) {
        return position >= 0 && position < holders.size() ? holders.get(position) : null;
    }

    /** Scrolls so that the item at this position is at the top, as far as the content allows. */
    public void scrollToPosition(int position) {
        pendingScrollPosition = position;
        if (isLaidOut() && !isLayoutRequested()) applyPendingScroll(); else requestLayout();
    }

    /** Same as {@link #scrollToPosition(int)}: the jump is not animated. */
    public void smoothScrollToPosition(int position) { scrollToPosition(position); }

    /** Throws the item views away, then creates and binds a fresh holder for every item. */
    void rebuild() {
        if (rebuilding) { // notified from inside a bind: go round once more
            rebuildAgain = true;
            return;
        }
        rebuilding = true;
        try {
            do {
                rebuildAgain = false;
                for (ViewHolder h : holders) h.position = NO_POSITION;
                holders.clear();
                removeAllViews();
                for (int i = 0, count = adapter == null ? 0 : adapter.getItemCount(); i < count; i++) {
                    ViewHolder holder = adapter.onCreateViewHolder(this, adapter.getItemViewType(i));
                    holder.position = i;
                    adapter.bind(holder, i);
                    holders.add(holder);
                    addView(holder.itemView);
                }
            } while (rebuildAgain);
        } finally {
            rebuilding = false;
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layoutManager == null) {
            super.onMeasure(widthSpec, heightSpec);
            return;
        }
        int[] size = layoutManager.measure(this, widthSpec, heightSpec);
        setMeasuredDimension(resolveSize(size[0], widthSpec), resolveSize(size[1], heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager == null) return;
        contentHeight = layoutManager.layout(this, r - l);
        scrollToY(getScrollY()); // the content may have shrunk
        applyPendingScroll();
    }

    private void applyPendingScroll() {
        int p = pendingScrollPosition;
        pendingScrollPosition = NO_POSITION;
        if (p < 0 || p >= getChildCount()) return;
        View child = getChildAt(p);
        scrollToY(child.getTop() - ((MarginLayoutParams) child.getLayoutParams()).topMargin - getPaddingTop());
    }

    private void scrollToY(int y) { scrollTo(0, Math.max(0, Math.min(y, contentHeight - getHeight()))); }
    @Override protected int computeVerticalScrollRange() { return contentHeight; }
    @Override protected int computeVerticalScrollOffset() { return getScrollY(); }
    @Override protected int computeVerticalScrollExtent() { return getHeight(); }

    // Dragging up or down scrolls the list; a drag takes the touch away from the item under it.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) { return drag(e); }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        drag(e);
        return true;
    }

    private boolean drag(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            lastY = e.getY();
            dragging = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            if (Math.abs(e.getY() - lastY) > touchSlop) dragging = true;
            if (dragging) {
                scrollToY(getScrollY() + Math.round(lastY - e.getY()));
                lastY = e.getY();
            }
        } else {
            dragging = false;
        }
        return dragging;
    }

    // Children get margin layout params, so item layouts' margins are honoured.
    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new MarginLayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) { return p instanceof MarginLayoutParams; }

    /** Supplies the items: how many, their holders, and the data bound into each. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final List<RecyclerView> lists = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);
        public abstract void onBindViewHolder(VH holder, int position);
        public abstract int getItemCount();
        public int getItemViewType(int position) { return 0; }
        public long getItemId(int position) { return NO_ID; }

        // Every kind of change rebuilds all the items of the lists showing this adapter.
        public final void notifyDataSetChanged() { changed(); }
        public final void notifyItemRemoved(int position) { changed(); }
        public final void notifyItemInserted(int position) { changed(); }
        public final void notifyItemRangeChanged(int positionStart, int itemCount) { changed(); }
        public final void notifyItemRangeRemoved(int positionStart, int itemCount) { changed(); }

        private void changed() {
            for (RecyclerView list : new ArrayList<>(lists)) list.rebuild();
        }

        @SuppressWarnings("unchecked")
        void bind(ViewHolder holder, int position) { onBindViewHolder((VH) holder, position); }
    }

    /** One item's view and the position it is bound to (NO_POSITION once it is thrown away). */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = NO_POSITION;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        public final int getLayoutPosition() { return position; }
    }

    /** Measures and places a list's children. */
    public abstract static class LayoutManager {
        /** Measures every child; returns the content's {width, height}, paddings included. */
        abstract int[] measure(RecyclerView list, int widthSpec, int heightSpec);

        /** Places the measured children in a list this wide; returns the content height. */
        abstract int layout(RecyclerView list, int width);
    }

    /** Stands for the type only: changes are not animated. */
    public abstract static class ItemAnimator {
    }
}
