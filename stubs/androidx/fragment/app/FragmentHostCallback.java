/* Stand-in for the support library's fragment host callback: the activity's context and its fragment
   manager. */
package androidx.fragment.app;

import android.content.Context;

public class FragmentHostCallback {
    /** The hosting activity. */
    public final Context context;
    /** The fragment manager of this host. */
    public final FragmentManager fragmentManager;

    public FragmentHostCallback(Context context) {
        this.context = context;
        this.fragmentManager = new FragmentManager(this);
    }
}
