/* Stand-in for the support library's FragmentManager (which also does the FragmentController's work): keeps
   the added added, puts their views into their containers and moves them with the activity's state. */
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class FragmentManager {
    public static final int CREATED = 1, STARTED = 2, RESUMED = 3;

    /** The host. */
    public final FragmentHostCallback host;
    /** Added added, each with its container id. */
    public final LinkedHashMap<Fragment, Integer> added = new LinkedHashMap<>();
    public int state = CREATED;

    public FragmentManager(FragmentHostCallback host) {
        this.host = host;
    }

    /** Adds a fragment to a container (replacing the container's added) and lets it catch up. */
    public void add(int containerId, Fragment fragment, boolean replace) {
        ViewGroup container = ((Activity) host.context).findViewById(containerId);
        if (replace) {
            // Replaced fragments get no onPause or onStop here, unlike the library.
            added.values().removeIf(id -> id == containerId);
            container.removeAllViews();
        }
        added.put(fragment, containerId);
        fragment.host = host;
        View view = fragment.onCreateView(LayoutInflater.from(host.context), container);
        if (view != null) {
            container.addView(view);
        }
        move(fragment, CREATED, state);
    }

    /** Moves every fragment to the activity's new state. */
    public void moveTo(int newState) {
        for (Fragment fragment : new ArrayList<>(added.keySet())) {
            move(fragment, state, newState);
        }
        state = newState;
    }

    /**
     * The library also runs the attach, create and destroy steps.
     */
    static void move(Fragment f, int from, int to) {
        if (from < STARTED && to >= STARTED) f.onStart();
        if (from < RESUMED && to >= RESUMED) f.onResume();
        if (from >= RESUMED && to < RESUMED) f.onPause();
        if (from >= STARTED && to < STARTED) f.onStop();
    }

    /** Hands a permission result to every fragment. */
    public void dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (Fragment fragment : new ArrayList<>(added.keySet())) {
            fragment.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }
}
