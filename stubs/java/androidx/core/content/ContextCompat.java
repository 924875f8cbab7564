// Stand-in for androidx.core.content.ContextCompat: only the members this app calls.
package androidx.core.content;

import android.content.Context;

public final class ContextCompat {
    private ContextCompat() {}

    /** The colour resource's value, for the context's theme. */
    public static int getColor(Context context, int id) { return context.getColor(id); }
}
