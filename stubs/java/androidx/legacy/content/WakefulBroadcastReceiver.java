// Stand-in for androidx.legacy.content.WakefulBroadcastReceiver: only the members this app calls.
package androidx.legacy.content;

import android.content.BroadcastReceiver;

/** A plain broadcast receiver; the app uses none of the wake-lock helpers. */
public abstract class WakefulBroadcastReceiver extends BroadcastReceiver {
}
