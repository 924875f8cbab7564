// Stand-in for androidx.fragment.app.FragmentManager: only the members this app calls.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the fragments of one activity, runs transactions on them and moves each fragment to the
 * state its activity has reached (a detached or back-stacked fragment stops at CREATED).
 */
public class FragmentManager {
    public interface OnBackStackChangedListener {
        void onBackStackChanged();
    }

    // Fragment states, in lifecycle order.
    static final int NONE = 0, CREATED = 1, VIEW_CREATED = 2, STARTED = 3, RESUMED = 4;

    private final FragmentActivity host;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Fragment> added = new ArrayList<>();       // shown or detached, in order of adding
    private final Set<Fragment> alive = new LinkedHashSet<>();    // every fragment above NONE
    private final List<Runnable> pending = new ArrayList<>();
    private final List<FragmentTransaction> backStack = new ArrayList<>();
    private int hostState = NONE;
    private boolean executing;

    FragmentManager(FragmentActivity host) { this.host = host; }

    public FragmentTransaction beginTransaction() { return new FragmentTransaction(this); }

    public int getBackStackEntryCount() { return backStack.size(); }

    /** The fragment most recently added to the container with this id. */
    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) return added.get(i);
        }
        return null;
    }

    /** Runs the committed transactions that are still waiting. Returns whether there were any. */
    public boolean executePendingTransactions() {
        if (executing) return false; // the running loop below picks up new ones
        boolean ran = false;
        executing = true;
        try {
            while (!pending.isEmpty()) {
                pending.remove(0).run();
                ran = true;
            }
        } finally {
            executing = false;
        }
        return ran;
    }

    Fragment findFragmentByTag(String tag) {
        for (Fragment f : all()) if (tag != null && tag.equals(f.tag)) return f;
        return null;
    }

    boolean popBackStackImmediate() {
        executePendingTransactions();
        if (backStack.isEmpty()) return false;
        backStack.remove(backStack.size() - 1).reverse();
        return true;
    }

    void enqueue(Runnable action) {
        pending.add(action);
        handler.post(this::executePendingTransactions);
    }

    void pushBackStack(FragmentTransaction transaction) {
        backStack.add(transaction);
    }

    List<Fragment> addedIn(int containerId) {
        List<Fragment> result = new ArrayList<>();
        for (Fragment f : added) if (f.containerId == containerId) result.add(f);
        return result;
    }

    void add(Fragment f) {
        if (!added.contains(f)) added.add(f);
        f.removed = false;
        moveToExpectedState(f);
    }

    /** Removes a fragment; one removed by a back-stacked transaction is kept at CREATED. */
    void remove(Fragment f, boolean keep) {
        added.remove(f);
        f.removed = true;
        f.keptWhileRemoved = keep;
        moveToExpectedState(f);
    }

    void setDetached(Fragment f, boolean detached) {
        f.detached = detached;
        moveToExpectedState(f);
    }

    /** Called by the activity as its own lifecycle moves. */
    void dispatch(int state) {
        hostState = state;
        executePendingTransactions();
        List<Fragment> fragments = all();
        if (state == NONE) {
            for (int i = fragments.size() - 1; i >= 0; i--) moveToExpectedState(fragments.get(i));
        } else {
            for (Fragment f : fragments) moveToExpectedState(f);
        }
    }

    private List<Fragment> all() {
        Set<Fragment> set = new LinkedHashSet<>(added);
        set.addAll(alive);
        return new ArrayList<>(set);
    }

    private void moveToExpectedState(Fragment f) {
        int target = hostState;
        if (f.removed) target = f.keptWhileRemoved ? Math.min(hostState, CREATED) : NONE;
        else if (f.detached) target = Math.min(hostState, CREATED);
        while (f.state < target) f.stepUp(this, host);
        while (f.state > target) f.stepDown();
        if (f.state > NONE) alive.add(f); else alive.remove(f);
    }
}
