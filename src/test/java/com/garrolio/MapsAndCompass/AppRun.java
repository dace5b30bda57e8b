/*
 * Gives the end-to-end tests a prepared device and a started app. device grants permissions and
 * adds two sensors, an optional flash camera and an enabled GPS provider to the Robolectric system
 * services. start launches the splash activity, lets its delay pass and builds the compass
 * activity from the intent the splash sent. startGranted calls them in that order.
 */
package com.garrolio.MapsAndCompass;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.LocationManager;
import android.os.Looper;
import com.garrolio.MapsAndCompass.utils.splashCompass;
import java.time.Duration;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowSensor;

/** Test helper: a device with sensors, a torch and GPS, and the app started from its launcher. */
public final class AppRun {
    /**
     * Coarse comes first; tests grant index 0 alone for approximate location and pass the pair as
     * a result's permission list.
     */
    public static final String[] LOCATION = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    /** Sets up the device; grants the launcher's six permissions, or only the non-location ones. */
    public static void device(boolean location, boolean flash) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_WIFI_STATE);
        if (location) shadowOf(app).grantPermissions(LOCATION);
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // An accelerometer and a magnetic field sensor are registered.
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD));
        if (flash) {
            // Camera "0" is added with FLASH_INFO_AVAILABLE set to true.
            CameraCharacteristics chars = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(chars).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
            shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", chars);
        }
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /** Starts the launcher activity and follows its own 2 s delay to the compass screen. */
    public static ActivityController<MainActivity> start() {
        ActivityController<splashCompass> splash = Robolectric.buildActivity(splashCompass.class).setup();
        // 2100 ms runs a little past the two-second delay, so the start it posts has happened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        Intent next;  // skips the permission request, if the splash made one
        // Any intent not aimed at MainActivity, including one with no component, is passed over.
        do next = shadowOf(splash.get()).getNextStartedActivity();
        while (next != null && (next.getComponent() == null || !next.getComponent().getClassName().equals(MainActivity.class.getName())));
        // Fails unless MainActivity was started and the splash is finishing.
        if (next == null || !splash.get().isFinishing()) throw new AssertionError("splash did not move on");
        // The compass activity is built from that same intent, so it sees whatever the splash put
        // in it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        // Runs work the compass activity posted while being set up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** Device with everything granted, app started. */
    public static ActivityController<MainActivity> startGranted() {
        device(true, true);
        return start();
    }
}
