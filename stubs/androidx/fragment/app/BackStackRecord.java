/* Stand-in for the support library's BackStackRecord (a fragment transaction): collects operations and
   runs them on the manager when committed. */
package androidx.fragment.app;

import java.util.ArrayList;

public class BackStackRecord {
    public final FragmentManager manager;
    public final ArrayList<Runnable> ops = new ArrayList<>();

    public BackStackRecord(FragmentManager manager) {
        this.manager = manager;
    }

    /** Adds (op 1) or replaces (op 2) the fragment in the container; the tag is not kept. */
    public void doAddOp(int containerId, Fragment fragment, String tag, int op) {
        ops.add(() -> manager.add(containerId, fragment, op == 2));
    }

    /** Commits: runs the operations now. */
    public void commitInternal(boolean allowStateLoss) {
        // Runs the operations now; the library's commit runs them later, on the main thread.
        for (Runnable op : ops) {
            op.run();
        }
        ops.clear();
    }
}
