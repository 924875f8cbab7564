// Stand-in for com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer: only the members this app calls.
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

/** Changes an item's look by its position: 0 for the current item, -1 / 1 for its neighbours, and so on. */
public interface DiscreteScrollItemTransformer {
    void transformItem(View item, float position);
}
