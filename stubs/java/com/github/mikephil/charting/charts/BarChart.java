// Stand-in for com.github.mikephil.charting.charts.BarChart: only the members this app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Draws one bar per entry in the slot of its x index, its height proportional to its value
 * (zero line at the bottom, or higher when there are negative values), the x labels under the
 * slots, and the description in the bottom-right corner.
 */
public class BarChart extends View {
    private BarData data;
    private String description = "";
    private float phase = 1f; // share of each bar's height drawn, grows during animateY
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarChart(Context context) { this(context, null); }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setData(BarData data) {
        this.data = data;
        invalidate();
    }

    public BarData getData() { return data; }

    public void setDescription(String description) {
        this.description = description == null ? "" : description;
        invalidate();
    }

    /** Grows the bars from zero to full height over this many milliseconds. */
    public void animateY(int millis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(millis);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textSize = paint.getTextSize();
        float left = getPaddingLeft() + textSize / 2, right = getWidth() - getPaddingRight() - textSize / 2;
        float top = getPaddingTop() + textSize, bottom = getHeight() - getPaddingBottom() - 2.5f * textSize;
        paint.setColor(Color.DKGRAY);
        paint.setTextAlign(Paint.Align.CENTER);
        BarDataSet set = data == null ? null : data.getDataSet();
        if (set == null || set.getEntryCount() == 0) {
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        List<BarEntry> entries = set.getYVals();
        List<String> labels = data.getXVals();
        int slots = labels.size();
        float max = 0f, min = 0f;
        for (BarEntry e : entries) {
            slots = Math.max(slots, e.getXIndex() + 1);
            max = Math.max(max, e.getVal());
            min = Math.min(min, e.getVal());
        }
        float range = max - min == 0f ? 1f : max - min;
        float slot = (right - left) / slots;
        float zeroY = bottom - (-min / range) * (bottom - top);

        for (int i = 0; i < entries.size(); i++) {
            BarEntry e = entries.get(i);
            float x = left + slot * e.getXIndex() + slot * 0.15f;
            float y = zeroY - e.getVal() / range * (bottom - top) * phase;
            paint.setColor(set.getColor(i));
            canvas.drawRect(x, Math.min(y, zeroY), x + slot * 0.7f, Math.max(y, zeroY), paint);
        }
        paint.setColor(Color.DKGRAY);
        canvas.drawLine(left, zeroY, right, zeroY, paint);
        for (int i = 0; i < labels.size(); i++) {
            canvas.drawText(String.valueOf(labels.get(i)), left + slot * (i + 0.5f), bottom + 1.2f * textSize, paint);
        }
        paint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(description, right, getHeight() - getPaddingBottom() - textSize / 3, paint);
        // The data set's label as the legend, bottom left.
        paint.setTextAlign(Paint.Align.LEFT);
        canvas.drawText(set.getLabel(), left, getHeight() - getPaddingBottom() - textSize / 3, paint);
    }
}
