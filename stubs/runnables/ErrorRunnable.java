/* Stand-in for the host's error delivery: carries the error code to the activity's listener on
 * the handler's thread; the host's listener side is not rebuilt. */
package runnables;

import app.core.TaggedHolder;
import ref.ActivityRef;

public class ErrorRunnable implements Runnable {
    public final TaggedHolder owner;
    public final ActivityRef ref;
    public final int code;

    public ErrorRunnable(TaggedHolder owner, ActivityRef ref, int code) {
        this.owner = owner;
        this.ref = ref;
        this.code = code;
    }

    /**
     * Does nothing here; the host's version hands the code to the listener.
     */
    @Override
    public void run() {}
}
