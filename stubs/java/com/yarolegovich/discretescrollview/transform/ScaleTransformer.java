// Stand-in for com.yarolegovich.discretescrollview.transform.ScaleTransformer: only the members this app calls.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Scales the current item to the maximum scale, and items one or more places away to the minimum. */
public class ScaleTransformer implements DiscreteScrollItemTransformer {
    private float minScale = 0.8f, maxScale = 1f;
    private Pivot.X pivotX = Pivot.X.CENTER;
    private Pivot.Y pivotY = Pivot.Y.CENTER;

    @Override
    public void transformItem(View item, float position) {
        pivotX.applyTo(item);
        pivotY.applyTo(item);
        float closeness = 1f - Math.min(1f, Math.abs(position));
        float scale = minScale + (maxScale - minScale) * closeness;
        item.setScaleX(scale);
        item.setScaleY(scale);
    }

    public static class Builder {
        private final ScaleTransformer transformer = new ScaleTransformer();

        public Builder setMaxScale(float scale) { transformer.maxScale = scale; return this; }
        public Builder setMinScale(float scale) { transformer.minScale = scale; return this; }
        public Builder setPivotX(Pivot.X pivot) { transformer.pivotX = pivot; return this; }
        public Builder setPivotY(Pivot.Y pivot) { transformer.pivotY = pivot; return this; }
        public ScaleTransformer build() { return transformer; }
    }
}
