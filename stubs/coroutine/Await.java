/* Stand-in for a coroutine library's blocking wait: gives a job's result once it is done. */
package coroutine;

import launch.Launcher;

import java.util.concurrent.ExecutionException;

public final class Await {
    // A job whose dispatcher runs on this thread (the main thread) is run here, as it could not
    // run while this thread waits.
    public static <T> T await(Launcher.Job<T> job) {
        if (job.scope.isCurrent()) {
            job.run();
        }
        try {
            return job.get();
        } catch (ExecutionException e) {
            throw e.getCause() instanceof RuntimeException ? (RuntimeException) e.getCause() : new RuntimeException(e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new RuntimeException(e);
        }
    }
}
