package app.support;

import android.app.Activity;

import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;

/**
 * Activity that hosts fragments: its fragment manager follows the activity's start, resume, pause and
 * stop, and receives its permission results.
 */
public class ActivityHost extends Activity {
    /** The fragment manager, which drives the fragments; its host is the activity. */
    public final FragmentManager fragments = new FragmentHostCallback(this).fragmentManager;

    @Override
    protected void onStart() {
        super.onStart();
        // After super, so the fragments start only once the activity has.
        fragments.moveTo(FragmentManager.STARTED);
    }

    @Override
    protected void onResume() {
        super.onResume();
        fragments.moveTo(FragmentManager.RESUMED);
    }

    @Override
    protected void onPause() {
        // The fragments step down before the activity pauses, the reverse of onResume.
        fragments.moveTo(FragmentManager.STARTED);
        super.onPause();
    }

    @Override
    protected void onStop() {
        fragments.moveTo(FragmentManager.CREATED);
        super.onStop();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // No super call; every permission result goes to the fragments.
        fragments.dispatchPermissionsResult(requestCode, permissions, grantResults);
    }
}
