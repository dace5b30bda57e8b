/* Stand-in for the support library's resource compat loader: hands on to the framework's context lookups. */
package resourcecompat;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;

public final class ColorResources {
    /**
     * Context.getColorStateList needs API 23; the compat loader also works below it.
     */
    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getColorStateList(resId);
    }

    public static Drawable getDrawable(Context context, int resId) {
        return context.getDrawable(resId);
    }
}
