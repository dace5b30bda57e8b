/* Stand-in for the support library's ViewCompat.setElevation: hands on to View.setElevation. */
package viewcompat;

import android.view.View;

public final class ViewElevation {
    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
