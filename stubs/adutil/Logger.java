/* Stand-in for the ads SDK's logger: writes to Android's log. */
package adutil;

import android.util.Log;

public class Logger {
    public static void warn(String msg) {
        Log.w("Ads", msg);
    }

    public static void error(String msg, Throwable t) {
        Log.e("Ads", msg, t);
    }
}
