// Stand-in for androidx.fragment.app.Fragment: only the members this app calls.
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A piece of screen with its own lifecycle, driven by the {@link FragmentManager} it was added to.
 * The state moves one step at a time through the constants in FragmentManager.
 */
public class Fragment {
    int state = FragmentManager.NONE;
    boolean removed, detached, keptWhileRemoved;
    int containerId;
    ViewGroup containerView; // set when added straight into a view (pager pages), else looked up by id
    String tag;
    private FragmentActivity host;
    private FragmentManager manager;
    private View view;

    public Fragment() {}

    public FragmentActivity getActivity() { return host; }

    public FragmentActivity requireActivity() {
        if (host == null) throw new IllegalStateException("Fragment " + this + " not attached to an activity.");
        return host;
    }

    public Context getContext() { return host; }
    public Context requireContext() { return requireActivity(); }

    /** The manager this fragment was added with, or null when it is not attached. */
    public FragmentManager getFragmentManager() { return manager; }

    public LayoutInflater getLayoutInflater() { return requireActivity().getLayoutInflater(); }
    public View getView() { return view; }
    public String getString(int resId) { return requireContext().getString(resId); }
    public void startActivity(Intent intent) { requireActivity().startActivity(intent); }

    // Lifecycle callbacks, empty unless the app overrides them.
    public void onAttach(Context context) {}
    public void onCreate(Bundle savedInstanceState) {}
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) { return null; }
    public void onViewCreated(View view, Bundle savedInstanceState) {}
    public void onStart() {}
    public void onResume() {}
    public void onPause() {}
    public void onStop() {}
    public void onDestroyView() {}
    public void onDestroy() {}
    public void onDetach() {}

    /** Moves one state up, calling the matching callback. */
    void stepUp(FragmentManager fm, FragmentActivity activity) {
        switch (state) {
            case FragmentManager.NONE -> {
                host = activity;
                manager = fm;
                onAttach(activity);
                onCreate(null);
            }
            case FragmentManager.CREATED -> createView();
            case FragmentManager.VIEW_CREATED -> onStart();
            default -> onResume();
        }
        state++;
    }

    /** Moves one state down; the host stays reachable until onDetach has returned. */
    void stepDown() {
        switch (state) {
            case FragmentManager.RESUMED -> onPause();
            case FragmentManager.STARTED -> onStop();
            case FragmentManager.VIEW_CREATED -> {
                onDestroyView();
                if (view != null && view.getParent() instanceof ViewGroup parent) parent.removeView(view);
                view = null;
            }
            default -> {
                onDestroy();
                onDetach();
                host = null;
                manager = null;
            }
        }
        state--;
    }

    private void createView() {
        ViewGroup container = containerView;
        if (container == null && containerId != 0) {
            View found = host.findViewById(containerId);
            if (!(found instanceof ViewGroup)) {
                throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId) + " for fragment " + this);
            }
            container = (ViewGroup) found;
        }
        view = onCreateView(getLayoutInflater(), container, null);
        if (view != null) {
            if (container != null) container.addView(view);
            onViewCreated(view, null);
        }
    }
}
