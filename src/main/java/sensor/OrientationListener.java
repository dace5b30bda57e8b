/*
 * Turns raw sensor events into orientation readings. onSensorChanged keeps the latest
 * accelerometer and magnetometer vectors. Once both are known, it asks SensorManager for a
 * rotation matrix and converts azimuth, pitch and roll to degrees. It passes these, with the field
 * strength, to listener. onAccuracyChanged forwards only the magnetometer's accuracy. listener
 * must be set before the first event. The constructor only looks up the two sensors and does not
 * register this listener.
 */
package sensor;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import holder.Holder;

/**
 * Works out the bearing, pitch and roll from the accelerometer and magnetometer readings and the
 * field strength from the magnetometer, and hands them to listener.
 */
public final class OrientationListener implements SensorEventListener {
    public final SensorManager sensorManager;
    public final Sensor accelerometer;
    public final Sensor magnetometer;
    public Holder listener;
    public float[] gravity;
    public float[] geomagnetic;

    public OrientationListener(Context context) {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        magnetometer = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        int type = event.sensor.getType();
        if (type == Sensor.TYPE_ACCELEROMETER) {
            // The arrays are cloned because the framework may reuse an event's values array for
            // later events.
            gravity = event.values.clone();
        } else if (type == Sensor.TYPE_MAGNETIC_FIELD) {
            geomagnetic = event.values.clone();
        }
        // Both readings are needed; the rotation fails in free fall or near a magnet.
        float[] rotation = new float[9];
        if (gravity == null || geomagnetic == null
                || !SensorManager.getRotationMatrix(rotation, null, gravity, geomagnetic)) {
            return;
        }
        float[] angles = SensorManager.getOrientation(rotation, new float[3]);
        // Azimuth arrives between -180 and 180 degrees. Adding 360 and taking the remainder maps
        // it into 0..360. For example, -90 becomes 270 (west), and 45 stays 45.
        float bearing = ((float) Math.toDegrees(angles[0]) + 360.0F) % 360.0F;
        // The length of the field vector in µT. For example, (-30, 0, -40) gives sqrt(900 + 1600)
        // = 50.
        float field = (float) Math.sqrt(geomagnetic[0] * geomagnetic[0] + geomagnetic[1] * geomagnetic[1]
                + geomagnetic[2] * geomagnetic[2]);
        listener.onOrientation(bearing, (float) Math.toDegrees(angles[1]), (float) Math.toDegrees(angles[2]), field);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
        if (sensor.getType() == Sensor.TYPE_MAGNETIC_FIELD) {
            // Accelerometer accuracy is ignored, so the calibration hint depends only on the
            // magnetometer.
            listener.onAccuracy(accuracy);
        }
    }
}
