/*
 * Callback for an item click, given its view and adapter position.
 */
package com.pelreria.islam.plusplus.Interface;

import android.view.View;

public interface OnItemClickListener {
    public void onItemClick(View v, int position);
}
