package app.support;

/**
 * Base of the app's screens: a fragment host with a flat action bar.
 */
public class SupportActivity extends ActivityHost {
    public ActionBarDelegate actionBarDelegate;

    /** The screen's action bar, made on the first call. */
    public ActionBarDelegate getActionBarDelegate() {
        if (actionBarDelegate == null) {
            actionBarDelegate = new ActionBarDelegate(this);
        }
        return actionBarDelegate;
    }

    /** The activity's own pause plus the fragments' pause. */
    public void performPause() {
        // Runs ActivityHost.onPause, so the fragments drop to STARTED before the activity pauses.
        super.onPause();
    }

    /** The activity's own resume plus the fragments' resume. */
    public void performResume() {
        // Runs ActivityHost.onResume: the activity first, then the fragments.
        super.onResume();
    }
}
