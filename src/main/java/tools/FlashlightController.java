package tools;

import android.content.Context;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Drives the torch of the first camera with a flash. A main-thread tick runs the pattern while
 * running is set: pattern 0 is a steady light, pattern 9 blinks SOS.
 */
public final class FlashlightController implements Runnable {
    /** Length of one Morse unit in ms. */
    public static final long UNIT = 200L;
    /** SOS by unit, 1 = lit: dots of one unit, dashes of three, three units between letters, seven before repeating. */
    public static final String SOS = "1010100011101110111000101010000000";
    public boolean enabled;
    public boolean running;
    public int pattern;
    public boolean lit;
    public int step;
    public final CameraManager cameraManager;
    public String cameraId;
    public final Handler handler = new Handler(Looper.getMainLooper());

    public FlashlightController(Context context) {
        cameraManager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
        try {
            // The first camera that reports a flash is used; cameraId stays null when none has one
            // or access fails.
            for (String id : cameraManager.getCameraIdList()) {
                if (Boolean.TRUE.equals(cameraManager.getCameraCharacteristics(id).get(CameraCharacteristics.FLASH_INFO_AVAILABLE))) {
                    cameraId = id;
                    break;
                }
            }
        } catch (CameraAccessException e) {
            Log.e("Flashlight", "no camera", e);
        }
        // The tick starts here and reposts itself on every run, whether or not running is set.
        handler.postDelayed(this, UNIT);
    }

    /** One tick: lights or darkens the torch as the pattern says; the pattern restarts each time the light goes on. */
    @Override
    public void run() {
        if (running) {
            // Any pattern but 9 is always lit; step advances only for SOS. 34 units of 200 ms make
            // a 6.8 s cycle.
            boolean on = pattern != 9 || SOS.charAt(step++ % SOS.length()) == '1';
            // The camera is called only on a change, not on every tick.
            if (on != lit) {
                setTorch(on);
            }
        } else {
            step = 0;
        }
        handler.postDelayed(this, UNIT);
    }

    /** Switches the torch; a device without a flash does nothing. */
    public void setTorch(Boolean on) {
        // lit is set even without a camera, so the tick does not try again on every unit.
        lit = on;
        if (cameraId == null) {
            return;
        }
        try {
            cameraManager.setTorchMode(cameraId, on);
        } catch (CameraAccessException e) {
            Log.e("Flashlight", "torch failed", e);
        }
    }
}
