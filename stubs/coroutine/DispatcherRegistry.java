/* Stand-in for a coroutine library's dispatchers: DEFAULT runs tasks on a shared background pool. */
package coroutine;

import context.CoroutineCtx;

import java.util.concurrent.ForkJoinPool;

public final class DispatcherRegistry {
    public static final CoroutineCtx DEFAULT = new CoroutineCtx(ForkJoinPool.commonPool());
}
