package app.support;

import android.os.Handler;

/**
 * The item the action bar's buttons act on and the handler their taps go to.
 */
public class ActionBarController {
    /**
     * Both start null and stay null until someone sets them.
     */
    public ActionBarItem currentItem;
    public Handler handler;
}
