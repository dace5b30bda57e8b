package app.support;

import android.app.Activity;

import androidx.fragment.app.h_2;
import androidx.fragment.app.s_2;

/**
 * Activity that hosts fragments: its fragment manager follows the activity's start, resume, pause and
 * stop, and receives its permission results.
 */
public class ActivityHost extends Activity {
    /** The fragment manager, which drives the fragments; its j is the host. */
    public final s_2 o = new h_2(this).x;

    @Override
    protected void onStart() {
        super.onStart();
        o.moveTo(s_2.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        o.moveTo(s_2.RESUMED);
    }

    @Override
    protected void onPause() {
        o.moveTo(s_2.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        o.moveTo(s_2.CREATED);
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        o.dispatchPermissionsResult(requestCode, permissions, grantResults);
    }
}
