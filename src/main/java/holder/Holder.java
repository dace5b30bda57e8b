package holder;

import android.os.Handler;
import android.os.Looper;

import app.compass.BearingUpdater;
import app.compass.CompassFragment;

/**
 * A listener of the given kind for owner. Kind 6 is the compass listener of OrientationListener:
 * it writes pitch, roll and field strength, posts each bearing to the main thread as a
 * BearingUpdater, and passes magnetometer accuracy to the calibration hint.
 */
public final class Holder {
    public final int kind;
    public final Object owner;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public Holder(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    /** A new reading: bearing 0..360 from north, pitch and roll in degrees, field in µT. */
    public void onOrientation(float bearing, float pitch, float roll, float field) {
        // The kind is not checked; an owner that is not a CompassFragment throws
        // ClassCastException.
        CompassFragment fragment = (CompassFragment) owner;
        // Math.round rounds halves upward: 2.5 shows as 3 and -2.5 as -2.
        fragment.pitchLabel.setText("Pitch: " + Math.round(pitch) + "\u00b0");
        fragment.rollLabel.setText("Roll: " + Math.round(roll) + "\u00b0");
        fragment.magneticFieldLabel.setText(Math.round(field) + " \u00b5T");
        // Posted rather than applied here, so the bearing update runs on the main looper.
        handler.post(new BearingUpdater(this, bearing));
    }

    /** The magnetometer's accuracy changed (a SensorManager.SENSOR_STATUS_* value). */
    public void onAccuracy(int accuracy) {
        ((CompassFragment) owner).calibrationHelper.onAccuracyChanged(accuracy);
    }
}
