// Stand-in for androidx.appcompat.app.AppCompatActivity: only the members this app calls.
package androidx.appcompat.app;

import android.app.ActionBar;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;

/** A fragment activity whose "support" action bar is the platform one. */
public class AppCompatActivity extends FragmentActivity {

    /** The window's action bar; null with a NoActionBar theme and no toolbar set. */
    public ActionBar getSupportActionBar() { return getActionBar(); }
    public void setSupportActionBar(Toolbar toolbar) { setActionBar(toolbar); }

    /**
     * Called when the action bar's up (home) item is selected. By default it navigates to the
     * parent activity declared in the manifest, if any, and returns false when there is none.
     */
    public boolean onSupportNavigateUp() { return onNavigateUp(); }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home && onSupportNavigateUp()) return true;
        return super.onOptionsItemSelected(item);
    }
}
