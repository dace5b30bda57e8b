/* Stand-in for appcompat's deferred action mode: an action mode whose end waits for the action bar to
   hide; finishing it tells its callback that the mode is destroyed. */
package actionmode;

import android.view.ActionMode;

public class ActionModeHandle {
    /** The platform action mode, if any. */
    public ActionMode mode;

    public void finish(Object callback) {
        ((ActionMode.Callback) callback).onDestroyActionMode(mode);
    }
}
