/* Stand-in for a runtime's checks: null parameters, writable files and coroutine scopes. */
package util;

import context.CoroutineCtx;

import java.io.File;

public final class Checks {
    public static void requireParam(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static boolean isWritable(File file) {
        return file.canWrite();
    }

    // A scope here is the dispatcher context itself.
    public static CoroutineCtx scope(CoroutineCtx dispatcher) {
        return dispatcher;
    }
}
