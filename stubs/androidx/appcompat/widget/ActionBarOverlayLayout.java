/* Stand-in for appcompat's ActionBarOverlayLayout: the layout that holds the action bar on top and the
   activity's content below it. */
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class ActionBarOverlayLayout extends LinearLayout {
    public ActionBarOverlayLayout(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }
}
