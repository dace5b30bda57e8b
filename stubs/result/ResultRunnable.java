/* Stand-in for the host's success delivery: carries the result to the activity's listener on the
 * handler's thread; the host's listener side is not rebuilt, so running it only keeps what it
 * carries. */
package result;

import app.core.TaggedHolder;
import ref.ActivityRef;

public class ResultRunnable implements Runnable {
    public final TaggedHolder owner;
    public final ActivityRef ref;
    public final Object result;
    public final int code;

    public ResultRunnable(TaggedHolder owner, ActivityRef ref, Object result, int code) {
        this.owner = owner;
        this.ref = ref;
        this.result = result;
        this.code = code;
    }

    @Override
    public void run() {}
}
