/* Stand-in for a coroutine dispatcher context: where launched tasks run (an executor, or the main thread when it has none). */
package context;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public class CoroutineCtx {
    public final Executor executor;

    public CoroutineCtx(Executor executor) {
        this.executor = executor;
    }

    public void dispatch(Runnable task) {
        if (executor == null) {
            new Handler(Looper.getMainLooper()).post(task);
        } else {
            executor.execute(task);
        }
    }

    // Whether tasks of this context run on the calling thread.
    public boolean isCurrent() {
        return executor == null && Looper.getMainLooper().isCurrentThread();
    }
}
