/* Stand-in for the support library's fragment host callback: the activity's context and its fragment
   manager. */
package androidx.fragment.app;

import android.content.Context;

public class h_2 {
    /** The hosting activity. */
    public final Context v;
    /** The fragment manager of this host. */
    public final s_2 x;

    public h_2(Context v) {
        this.v = v;
        this.x = new s_2(this);
    }
}
