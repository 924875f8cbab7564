// Stand-in for androidx.appcompat.widget.PopupMenu: only the members this app calls.
package androidx.appcompat.widget;

import android.content.Context;
import android.view.View;

/** The platform popup menu under the support name. */
public class PopupMenu extends android.widget.PopupMenu {
    public PopupMenu(Context context, View anchor) { super(context, anchor); }
}
