/* Stand-in for a coroutine library's launch: starts a task on a scope's dispatcher and gives its job. */
package launch;

import context.CoroutineCtx;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class Launcher {
    public static <T> Job<T> launch(CoroutineCtx scope, Callable<T> task) {
        Job<T> job = new Job<>(scope, task);
        scope.dispatch(job);
        return job;
    }

    /** A launched task; it runs once, whoever runs it first. */
    public static final class Job<T> extends FutureTask<T> {
        public final CoroutineCtx scope;

        Job(CoroutineCtx scope, Callable<T> task) {
            super(task);
            this.scope = scope;
        }
    }
}
