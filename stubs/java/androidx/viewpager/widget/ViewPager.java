// Stand-in for androidx.viewpager.widget.ViewPager: only the members this app calls.
package androidx.viewpager.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Shows one page at a time, the current one, filling the pager. The current page and its
 * neighbours are kept instantiated, pages further away are destroyed. Which child shows which page
 * is asked of the adapter (isViewFromObject) whenever children change: the current page's view is
 * visible, every other child invisible. Page changes are immediate; a horizontal swipe moves one page.
 */
public class ViewPager extends ViewGroup {
    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);
        void onPageSelected(int position);
        void onPageScrollStateChanged(int state);
    }

    private PagerAdapter adapter;
    private int current;
    private final Map<Integer, Object> pages = new TreeMap<>(); // live pages: position -> key
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() { dataSetChanged(); }
    };
    private final int touchSlop;
    private float downX;
    private boolean swiping;

    public ViewPager(Context context) { this(context, null); }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setAdapter(PagerAdapter newAdapter) {
        if (adapter != null) {
            adapter.unregisterDataSetObserver(observer);
            adapter.startUpdate(this);
            for (Map.Entry<Integer, Object> page : pages.entrySet()) adapter.destroyItem(this, page.getKey(), page.getValue());
            adapter.finishUpdate(this);
            pages.clear();
        }
        adapter = newAdapter;
        current = 0;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
            populate();
        }
    }

    public PagerAdapter getAdapter() { return adapter; }
    public int getCurrentItem() { return current; }

    /** Shows this page (clamped to the adapter's range) and tells the listeners. */
    public void setCurrentItem(int item) {
        if (adapter == null || adapter.getCount() == 0) return;
        int target = pageAt(item);
        if (target < 0) target = Math.max(0, Math.min(item, adapter.getCount() - 1));
        if (target == current) return;
        // The page is switched at once, unlike the library's setCurrentItem, which scrolls
        // smoothly to the new page once the pager has been laid out.
        current = target;
        populate();
        for (OnPageChangeListener l : new ArrayList<>(listeners)) {
            l.onPageSelected(target);
            l.onPageScrolled(target, 0f, 0);
        }
    }

    public void addOnPageChangeListener(OnPageChangeListener listener) { listeners.add(listener); }
    public void removeOnPageChangeListener(OnPageChangeListener listener) { listeners.remove(listener); }

    /** The page at this position, or -1 when there is none. A cyclic pager wraps around instead. */
    protected int pageAt(int position) {
        int count = adapter == null ? 0 : adapter.getCount();
        return position >= 0 && position < count ? position : -1;
    }

    /** Instantiates the current page and its neighbours, destroys the other live pages. */
    private void populate() {
        Set<Integer> keep = new LinkedHashSet<>();
        if (adapter.getCount() > 0) {
            for (int offset : new int[] {0, -1, 1}) {
                int page = pageAt(current + offset);
                if (page >= 0) keep.add(page);
            }
        }
        adapter.startUpdate(this);
        for (Iterator<Map.Entry<Integer, Object>> it = pages.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Object> page = it.next();
            if (!keep.contains(page.getKey())) {
                adapter.destroyItem(this, page.getKey(), page.getValue());
                it.remove();
            }
        }
        for (int page : keep) if (!pages.containsKey(page)) pages.put(page, adapter.instantiateItem(this, page));
        adapter.finishUpdate(this);
        showCurrentPage();
        requestLayout();
    }

    private void dataSetChanged() {
        Map<Integer, Object> moved = new TreeMap<>();
        adapter.startUpdate(this);
        for (Map.Entry<Integer, Object> page : pages.entrySet()) {
            int position = adapter.getItemPosition(page.getValue());
            if (position == PagerAdapter.POSITION_NONE) adapter.destroyItem(this, page.getKey(), page.getValue());
            else moved.put(position == PagerAdapter.POSITION_UNCHANGED ? page.getKey() : position, page.getValue());
        }
        adapter.finishUpdate(this);
        pages.clear();
        pages.putAll(moved);
        current = Math.max(0, Math.min(current, adapter.getCount() - 1));
        populate();
    }

    private void showCurrentPage() {
        Object key = pages.get(current);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(key != null && adapter.isViewFromObject(child, key) ? VISIBLE : INVISIBLE);
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (adapter != null) showCurrentPage();
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
        int width = Math.max(0, getMeasuredWidth() - getPaddingLeft() - getPaddingRight());
        int height = Math.max(0, getMeasuredHeight() - getPaddingTop() - getPaddingBottom());
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (adapter != null) showCurrentPage();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every live page is laid out on top of the others at the padding origin and only the
            // current one is visible, unlike the library's ViewPager, which places pages side by
            // side and scrolls between them.
            child.layout(getPaddingLeft(), getPaddingTop(),
                    getPaddingLeft() + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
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
            // A swipe moves exactly one page on release once it has passed the touch slop,
            // whatever its distance or speed; the library's pager drags the page with the finger
            // and settles by speed and distance.
            if (action == MotionEvent.ACTION_UP && swiping) setCurrentItem(current + (e.getX() < downX ? 1 : -1));
            swiping = false;
        }
        return swiping;
    }
}
