// Stand-in for androidx.recyclerview.widget.DefaultItemAnimator: only the members this app calls.
package androidx.recyclerview.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
