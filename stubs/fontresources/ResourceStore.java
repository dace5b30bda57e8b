/* Stand-in for the support library's resources compat: its per-thread TypedValue store. */
package fontresources;

import android.util.TypedValue;

public final class ResourceStore {
    public static final ThreadLocal<TypedValue> cache = new ThreadLocal<>();
}
