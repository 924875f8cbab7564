// Stand-in for com.yarolegovich.discretescrollview.DiscreteScrollView: only the members this app calls.
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

/**
 * A horizontal pager of adapter items: the current item is centred, its neighbours sit beside it,
 * and the item transformer is applied to each item by its distance from the current one.
 * Changing the item is not animated. A horizontal swipe moves one item.
 */
public class DiscreteScrollView extends RecyclerView {
    private int current;
    private DiscreteScrollItemTransformer transformer;
    private final int touchSlop;
    private float downX;
    private boolean swiping;

    public DiscreteScrollView(Context context) { this(context, null); }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public int getCurrentItem() { return current; }

    /** Makes this item (clamped to the adapter's range) the current one. */
    @Override
    public void scrollToPosition(int position) {
        int count = getAdapter() == null ? 0 : getAdapter().getItemCount();
        current = Math.max(0, Math.min(position, count - 1));
        requestLayout();
    }

    /**
     * Jumps without animation, whereas the library scrolls smoothly to the item.
     */
    @Override
    public void smoothScrollToPosition(int position) { scrollToPosition(position); }

    // Accepted for compatibility: item changes are immediate, a swipe always moves one item.
    public void setSlideOnFling(boolean slideOnFling) {}
    public void setOverScrollEnabled(boolean overScrollEnabled) {}
    public void setItemTransitionTimeMillis(int millis) {}

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int width = 0, height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            measureChildWithMargins(child, widthSpec, 0, heightSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            width = Math.max(width, child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin);
            height = Math.max(height, child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin);
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int count = getChildCount();
        if (count == 0) return;
        current = Math.max(0, Math.min(current, count - 1));
        int centerX = getPaddingLeft() + (r - l - getPaddingLeft() - getPaddingRight()) / 2;
        int innerHeight = b - t - getPaddingTop() - getPaddingBottom();
        View shown = getChildAt(current);
        MarginLayoutParams shownLp = (MarginLayoutParams) shown.getLayoutParams();
        int step = Math.max(1, shown.getMeasuredWidth() + shownLp.leftMargin + shownLp.rightMargin);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int left = centerX + (i - current) * step - child.getMeasuredWidth() / 2;
            int top = getPaddingTop() + lp.topMargin
                    + Math.max(0, innerHeight - lp.topMargin - lp.bottomMargin - child.getMeasuredHeight()) / 2;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            if (transformer != null) transformer.transformItem(child, i - current);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) { return swipe(e); }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        swipe(e);
        return true;
    }

    private boolean swipe(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            swiping = false;
        } else if (action == MotionEvent.ACTION_MOVE) {
            swiping |= Math.abs(e.getX() - downX) > touchSlop;
        } else {
            // Only the release after a move past the touch slop changes the item, and by one; the
            // library's view follows the finger while dragging.
            if (action == MotionEvent.ACTION_UP && swiping) scrollToPosition(current + (e.getX() < downX ? 1 : -1));
            swiping = false;
        }
        return swiping;
    }
}
