/* Stand-in for the support library's Fragment: a piece of screen that a host activity adds, builds a view
   for, and walks through its start, resume, pause and stop. */
package androidx.fragment.app;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.support.ActivityHost;

public class Fragment {
    /** The host, null until the fragment is added. */
    public FragmentHostCallback host;
    /** Set by each lifecycle method. */
    public boolean called;

    /** The activity the fragment is added to. */
    public final ActivityHost getActivity() {
        return host == null ? null : (ActivityHost) host.context;
    }

    /** Starts an activity from the host. */
    public final void startActivity(Intent intent) {
        // With no host this throws NullPointerException, where the library throws
        // IllegalStateException.
        host.context.startActivity(intent);
    }

    /** Builds the fragment's view; none by default. */
    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Pause. */
    public void onPause() {
        called = true;
    }

    /** Result of a permission request made by the activity. */
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Resume. */
    public void onResume() {
        called = true;
    }

    /** Start. */
    public void onStart() {
        called = true;
    }

    /** Stop. */
    public void onStop() {
        called = true;
    }
}
