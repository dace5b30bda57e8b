/* Stand-in for the ads library's logger: writes to Android's log. */
package logging;

import android.util.Log;

public final class Logger {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
