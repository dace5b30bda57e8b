/* Stand-in for the support library's BackStackRecord (a fragment transaction): collects operations and
   runs them on the manager when committed. */
package androidx.fragment.app;

import java.util.ArrayList;

public class a_2 {
    public final s_2 manager;
    public final ArrayList<Runnable> ops = new ArrayList<>();

    public a_2(s_2 manager) {
        this.manager = manager;
    }

    /** Adds (op 1) or replaces (op 2) the fragment in the container; the tag is not kept. */
    public void e(int containerId, g_2 fragment, String tag, int op) {
        ops.add(() -> manager.add(containerId, fragment, op == 2));
    }

    /** Commits: runs the operations now. */
    public void d(boolean allowStateLoss) {
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
    }
}
