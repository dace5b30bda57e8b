/* Stand-in for a coroutine library's main dispatcher: runs tasks on the main thread. */
package dispatch;

import context.CoroutineCtx;

public final class Main {
    public static final CoroutineCtx DISPATCHER = new CoroutineCtx(null);
}
