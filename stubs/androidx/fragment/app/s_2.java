/* Stand-in for the support library's FragmentManager (which also does the FragmentController's work): keeps
   the added fragments, puts their views into their containers and moves them with the activity's state. */
package androidx.fragment.app;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class s_2 {
    public static final int CREATED = 1, STARTED = 2, RESUMED = 3;

    /** The host. */
    public final h_2 j;
    /** Added fragments, each with its container id. */
    public final LinkedHashMap<g_2, Integer> fragments = new LinkedHashMap<>();
    public int state = CREATED;

    public s_2(h_2 j) {
        this.j = j;
    }

    /** Adds a fragment to a container (replacing the container's fragments) and lets it catch up. */
    public void add(int containerId, g_2 fragment, boolean replace) {
        ViewGroup container = ((Activity) j.v).findViewById(containerId);
        if (replace) {
            fragments.values().removeIf(id -> id == containerId);
            container.removeAllViews();
        }
        fragments.put(fragment, containerId);
        fragment.A = j;
        View view = fragment.p(LayoutInflater.from(j.v), container);
        if (view != null) {
            container.addView(view);
        }
        move(fragment, CREATED, state);
    }

    /** Moves every fragment to the activity's new state. */
    public void moveTo(int newState) {
        for (g_2 fragment : new ArrayList<>(fragments.keySet())) {
            move(fragment, state, newState);
        }
        state = newState;
    }

    static void move(g_2 f, int from, int to) {
        if (from < STARTED && to >= STARTED) f.y();
        if (from < RESUMED && to >= RESUMED) f.w();
        if (from >= RESUMED && to < RESUMED) f.u();
        if (from >= STARTED && to < STARTED) f.z();
    }

    /** Hands a permission result to every fragment. */
    public void dispatchPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        for (g_2 fragment : new ArrayList<>(fragments.keySet())) {
            fragment.v(requestCode, permissions, grantResults);
        }
    }
}
