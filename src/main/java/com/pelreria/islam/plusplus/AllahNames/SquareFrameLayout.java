/*
 * Makes a FrameLayout square, with a side equal to the smaller of the width and height sizes it is
 * offered.
 */
package com.pelreria.islam.plusplus.AllahNames;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class SquareFrameLayout extends FrameLayout {

    public SquareFrameLayout(Context context) {
        super(context);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Only the size parts of the two specs are compared; their modes are not looked at. For
     * example, 300 wide by 500 high picks the width spec. super.onMeasure then measures the
     * children with that spec on both axes and sets the final 300x300 dimension itself. Equal
     * sizes take the height branch.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (widthSize < heightSize) {
            setMeasuredDimension(widthSize, widthSize);
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        } else {
            setMeasuredDimension(heightSize, heightSize);
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
        }
    }
}
