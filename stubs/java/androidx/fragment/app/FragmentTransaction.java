// Stand-in for androidx.fragment.app.FragmentTransaction: only the members this app calls.
package androidx.fragment.app;

import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/** A list of fragment operations run together; kept on the back stack when asked, to be reversed. */
public class FragmentTransaction {
    private static final int ADD = 0, REPLACE = 1, REMOVE = 2, DETACH = 3, ATTACH = 4;

    /** One operation; {@code replaced} collects the fragments a REPLACE took out, to restore them. */
    private record Op(int cmd, Fragment fragment, int containerId, ViewGroup container, String tag, List<Fragment> replaced) {
        Op(int cmd, Fragment fragment, int containerId, ViewGroup container, String tag) {
            this(cmd, fragment, containerId, container, tag, new ArrayList<>());
        }
    }

    private final FragmentManager manager;
    private final List<Op> ops = new ArrayList<>();
    private boolean addToBackStack, committed;

    FragmentTransaction(FragmentManager manager) { this.manager = manager; }
    public FragmentTransaction add(int containerViewId, Fragment fragment) { return add(containerViewId, fragment, null); }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        return op(new Op(ADD, fragment, containerViewId, null, tag));
    }

    /** Adds a fragment whose view goes straight into {@code container} (used for pager pages). */
    FragmentTransaction add(ViewGroup container, Fragment fragment, String tag) {
        return op(new Op(ADD, fragment, container.getId(), container, tag));
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return op(new Op(REPLACE, fragment, containerViewId, null, null));
    }

    public FragmentTransaction remove(Fragment fragment) { return op(new Op(REMOVE, fragment, 0, null, null)); }

    /** Tears down the fragment's view but keeps it in its manager. */
    public FragmentTransaction detach(Fragment fragment) { return op(new Op(DETACH, fragment, 0, null, null)); }

    /** Re-creates the view of a detached fragment, in the same container. */
    public FragmentTransaction attach(Fragment fragment) { return op(new Op(ATTACH, fragment, 0, null, null)); }

    public FragmentTransaction addToBackStack(String name) {
        addToBackStack = true;
        return this;
    }

    /** Operations always run in the order they were added. */
    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) { return this; }

    /** Runs the transaction later, on the main looper. Returns the back stack index, or -1. */
    public int commit() {
        markCommitted();
        manager.enqueue(this::run);
        return addToBackStack ? manager.getBackStackEntryCount() : -1;
    }

    public void commitNow() {
        if (addToBackStack) throw new IllegalStateException("commitNow does not allow addToBackStack");
        markCommitted();
        run();
    }

    private FragmentTransaction op(Op op) {
        if (op.fragment() == null) throw new IllegalArgumentException("fragment is null");
        ops.add(op);
        return this;
    }

    private void markCommitted() {
        if (committed) throw new IllegalStateException("commit already called");
        committed = true;
    }

    private void run() {
        for (Op op : ops) {
            Fragment f = op.fragment();
            if (op.cmd() == REPLACE) {
                for (Fragment old : manager.addedIn(op.containerId())) {
                    if (old == f) continue;
                    op.replaced().add(old);
                    manager.remove(old, addToBackStack);
                }
            }
            switch (op.cmd()) {
                case ADD, REPLACE -> {
                    f.containerId = op.containerId();
                    f.containerView = op.container();
                    f.tag = op.tag();
                    manager.add(f);
                }
                case REMOVE -> manager.remove(f, addToBackStack);
                default -> manager.setDetached(f, op.cmd() == DETACH);
            }
        }
        if (addToBackStack) manager.pushBackStack(this);
    }

    /** Undoes {@link #run()}, last operation first (popping the back stack). */
    void reverse() {
        for (int i = ops.size() - 1; i >= 0; i--) {
            Op op = ops.get(i);
            switch (op.cmd()) {
                case ADD, REPLACE -> {
                    manager.remove(op.fragment(), false);
                    for (Fragment old : op.replaced()) manager.add(old);
                }
                case REMOVE -> manager.add(op.fragment());
                default -> manager.setDetached(op.fragment(), op.cmd() == ATTACH);
            }
        }
    }
}
