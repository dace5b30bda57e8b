/* Stand-in for the architecture components' task executor: posts to the main looper. */
package executor;

import android.os.Handler;
import android.os.Looper;

public class TaskExecutor {
    private static TaskExecutor instance;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized TaskExecutor getInstance() {
        if (instance == null) {
            instance = new TaskExecutor();
        }
        return instance;
    }

    public void postToMainThread(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
