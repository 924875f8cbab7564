// Stand-in for androidx.fragment.app.FragmentActivity: only the members this app calls.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;

/** An activity that hosts fragments and passes its lifecycle on to them. */
public class FragmentActivity extends Activity {
    private final FragmentManager fragments = new FragmentManager(this);

    public FragmentManager getSupportFragmentManager() { return fragments; }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatch(FragmentManager.CREATED);
    }

    @Override
    protected void onStart() {
        super.onStart();
        fragments.dispatch(FragmentManager.VIEW_CREATED); // the content view exists by now
        fragments.dispatch(FragmentManager.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.dispatch(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        fragments.dispatch(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.dispatch(FragmentManager.VIEW_CREATED);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        fragments.dispatch(FragmentManager.NONE);
        super.onDestroy();
    }

    /** Pops the fragment back stack when it has entries, else behaves as a plain activity. */
    @Override
    public void onBackPressed() {
        if (!fragments.popBackStackImmediate()) super.onBackPressed();
    }
}
