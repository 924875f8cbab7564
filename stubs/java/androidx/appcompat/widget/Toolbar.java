// Stand-in for androidx.appcompat.widget.Toolbar: only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;

/** The platform toolbar under the support name. */
public class Toolbar extends android.widget.Toolbar {
    public Toolbar(Context context) { super(context); }
    public Toolbar(Context context, AttributeSet attrs) { super(context, attrs); }
}
