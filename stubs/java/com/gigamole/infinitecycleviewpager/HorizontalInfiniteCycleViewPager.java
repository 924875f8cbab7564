// Stand-in for com.gigamole.infinitecycleviewpager.HorizontalInfiniteCycleViewPager: only the members this app calls.
package com.gigamole.infinitecycleviewpager;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose pages wrap around: after the last page comes the first, before the first the last. */
public class HorizontalInfiniteCycleViewPager extends ViewPager {
    public HorizontalInfiniteCycleViewPager(Context context) { super(context); }
    public HorizontalInfiniteCycleViewPager(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    protected int pageAt(int position) {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        return count == 0 ? -1 : Math.floorMod(position, count);
    }
}
