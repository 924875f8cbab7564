// Stand-in for androidx.cardview.widget.CardView: only the members this app calls.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** A frame layout standing for a card. */
public class CardView extends FrameLayout {
    public CardView(Context context) { super(context); }
    public CardView(Context context, AttributeSet attrs) { super(context, attrs); }
}
