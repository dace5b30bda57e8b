/*
 * Drives MainActivity's compass through Robolectric's sensor shadow. read sends one accelerometer
 * event and one magnetometer event to the registered listeners, then runs the main looper so that
 * the posted bearing updates take effect. The tests check three things. The first is the needle
 * rotation, direction label and map orientation for a bearing. The second is the pitch, roll and
 * field labels. The third is the calibrate image as the magnetometer's accuracy changes.
 */
package app.compass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import com.garrolio.MapsAndCompass.AppRun;
import com.garrolio.MapsAndCompass.MainActivity;
import com.garrolio.MapsAndCompass.R;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CompassTest {
    /**
     * The device is lying flat with the screen up, so all of the gravity is on z.
     */
    static final float[] FLAT = {0, 0, 9.81f};
    MainActivity main;
    SensorManager sensors;

    @Before
    public void start() {
        main = AppRun.startGranted().get();
        sensors = (SensorManager) main.getSystemService(Context.SENSOR_SERVICE);
    }

    void read(float[] gravity, float[] field) {
        for (Sensor s : new Sensor[] {sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)}) {
            float[] v = s.getType() == Sensor.TYPE_ACCELEROMETER ? gravity : field;
            // The accelerometer is sent first. In the first read, that event alone produces
            // nothing because no field is known yet. The magnetometer event then completes the
            // pair.
            shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(s).setValues(v).build(), s);
        }
        // Bearings reach the views only through posts to the main thread, so the looper must run
        // before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    String text(int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void bearingTurnsNeedleMapAndLabel() {
        // Flat, top towards east: north lies to the device's left (-x).
        read(FLAT, new float[] {-20, 0, -40});
        View hands = main.findViewById(R.id.main_image_hands);
        // A bearing of 90 turns the needle to -90 degrees. The animation's target angle is read by
        // reflection.
        assertEquals(-90f, (float) ReflectionHelpers.getField(hands.getAnimation(), "mToDegrees"), 0.01f);
        assertEquals("90\u00b0 E", text(R.id.sotw_label));
        // The map is also rotated against the bearing.
        assertEquals(-90f, ((MapView) main.findViewById(R.id.openmapview)).mapOrientation, 0.01f);
        // A field of (-20, 20, -40) puts north halfway between the left edge and the top. The top
        // then points 45 degrees east of north.
        read(FLAT, new float[] {-20, 20, -40});
        assertEquals("45\u00b0 NE", text(R.id.sotw_label));
    }

    @Test
    public void pitchRollAndFieldFollowReadings() {
        read(FLAT, new float[] {-30, 0, -40});
        String pitch = text(R.id.pitch_label), roll = text(R.id.roll_label);
        // sqrt(30² + 40²) = 50. The next reading gives sqrt(60² + 80²) = 100.
        assertEquals("50 \u00b5T", text(R.id.magfield_txv));
        // Tilted gravity must change both pitch and roll away from the flat values.
        read(new float[] {3, 5, 8}, new float[] {-60, 0, -80});
        assertNotEquals(pitch, text(R.id.pitch_label));
        assertNotEquals(roll, text(R.id.roll_label));
        assertEquals("100 \u00b5T", text(R.id.magfield_txv));
    }

    @Test
    public void calibrateImageWhileAccuracyIsLow() {
        Sensor magnetometer = sensors.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        View image = main.findViewById(R.id.calibrate_img);
        // The listener is called directly. SENSOR_STATUS_UNRELIABLE is below medium accuracy, so
        // the image shows. High accuracy hides it again.
        shadowOf(sensors).getListeners().get(0).onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_UNRELIABLE);
        assertEquals(View.VISIBLE, image.getVisibility());
        shadowOf(sensors).getListeners().get(0).onAccuracyChanged(magnetometer, SensorManager.SENSOR_STATUS_ACCURACY_HIGH);
        assertEquals(View.INVISIBLE, image.getVisibility());
    }
}
