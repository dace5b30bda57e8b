/* Stand-in for the support library's ViewCompat.requestApplyInsets: hands on to View.requestApplyInsets. */
package viewcompat;

import android.view.View;

public final class ViewCompatWindow {
    public static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }
}
