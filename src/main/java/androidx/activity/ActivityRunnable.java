package androidx.activity;

import android.app.Activity;
import android.content.Intent;

import com.garrolio.MapsAndCompass.MainActivity;

/**
 * A deferred step of an activity, told apart by kind. Kind 14: the splash opens the compass screen
 * and closes itself.
 */
public final class ActivityRunnable implements Runnable {
    public final int kind;
    public final Activity activity;

    public ActivityRunnable(int kind, Activity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        // Any other kind does nothing when run.
        if (kind == 14) {
            activity.startActivity(new Intent(activity, MainActivity.class));
            // Finishing the splash takes it off the back stack, so Back from the compass screen
            // does not return to it.
            activity.finish();
        }
    }
}
