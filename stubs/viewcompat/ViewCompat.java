/* Stand-in for the support library's ViewCompat: its per-view map of running property animators. */
package viewcompat;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewCompat {
    public static final WeakHashMap<View, Object> tags = new WeakHashMap<>();
}
