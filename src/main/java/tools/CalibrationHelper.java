package tools;

import android.hardware.SensorManager;
import android.view.View;
import android.widget.ImageView;

/**
 * Shows the calibrate image while the magnetometer's accuracy is low or unreliable.
 */
public final class CalibrationHelper {
    public final ImageView image;

    public CalibrationHelper(ImageView image) {
        this.image = image;
    }

    public void onAccuracyChanged(int accuracy) {
        // UNRELIABLE and LOW are below MEDIUM and show the image; MEDIUM and HIGH hide it.
        image.setVisibility(accuracy < SensorManager.SENSOR_STATUS_ACCURACY_MEDIUM ? View.VISIBLE : View.INVISIBLE);
    }
}
