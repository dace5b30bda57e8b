/* Stand-in for the support library's Fragment: a piece of screen that a host activity adds, builds a view
   for, and walks through its start, resume, pause and stop. */
package androidx.fragment.app;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.support.ActivityHost;

public class g_2 {
    /** The host, null until the fragment is added. */
    public h_2 A;
    /** Set by each lifecycle method ("called"). */
    public boolean K;

    /** The activity the fragment is added to. */
    public final ActivityHost h() {
        return A == null ? null : (ActivityHost) A.v;
    }

    /** Starts an activity from the host. */
    public final void E(Intent intent) {
        A.v.startActivity(intent);
    }

    /** Builds the fragment's view; none by default. */
    public View p(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** Pause. */
    public void u() {
        K = true;
    }

    /** Result of a permission request made by the activity. */
    public void v(int requestCode, String[] permissions, int[] grantResults) {
    }

    /** Resume. */
    public void w() {
        K = true;
    }

    /** Start. */
    public void y() {
        K = true;
    }

    /** Stop. */
    public void z() {
        K = true;
    }
}
