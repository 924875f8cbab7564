/*
 * Callback for a click on a list item, given its view and position.
 */
package com.pelreria.islam.plusplus.Interface;

import android.view.View;

public interface ClickListner{
    void itemClicked(View view, int position );
}
