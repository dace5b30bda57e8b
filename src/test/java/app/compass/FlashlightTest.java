/*
 * Checks MainActivity's torch and its flashlight and SOS buttons under Robolectric. torch advances
 * the main looper one 200 ms step at a time and samples camera "0" after each step, which builds a
 * string of 1 for lit and 0 for dark. image reports which drawable resource an image button was
 * created from. The tests cover steady light, SOS blinking, and buttons that still toggle on a
 * device set up by AppRun.device.
 */
package app.compass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.widget.ImageButton;
import com.garrolio.MapsAndCompass.AppRun;
import com.garrolio.MapsAndCompass.MainActivity;
import com.garrolio.MapsAndCompass.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FlashlightTest {
    MainActivity main;

    /** The torch over the next ticks of 200 ms, 1 = lit. */
    String torch(int ticks) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < ticks; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            // Each step matches the controller's tick period, so each character stands for one
            // tick.
            s.append(shadowOf((CameraManager) main.getSystemService(Context.CAMERA_SERVICE)).getTorchMode("0") ? '1' : '0');
        }
        return s.toString();
    }

    int image(int id) {
        return shadowOf(((ImageButton) main.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void tapsSwitchSteadyLight() {
        main = AppRun.startGranted().get();
        // Two taps turn SOS on and then off again. The light is then switched on in steady mode.
        main.findViewById(R.id.sos_rbt).performClick();
        main.findViewById(R.id.sos_rbt).performClick();
        main.findViewById(R.id.flaslight_imgbt).performClick();
        assertEquals(R.drawable.linterna_on, image(R.id.flaslight_imgbt));
        // Five lit ticks in a row show a steady light.
        assertEquals("11111", torch(5));
        main.findViewById(R.id.flaslight_imgbt).performClick();
        assertEquals(R.drawable.linterna_off, image(R.id.flaslight_imgbt));
        // Once switched off, the torch stays dark on every tick.
        assertEquals("00000", torch(5));
    }

    @Test
    public void sosBlinksUntilSwitchedOff() {
        main = AppRun.startGranted().get();
        main.findViewById(R.id.sos_rbt).performClick();
        assertEquals(R.drawable.ic_switch_sos_on, image(R.id.sos_rbt));
        // torch(68) covers two 34-unit cycles. One whole SOS cycle therefore appears in the
        // samples, whichever unit the first sample lands on.
        main.findViewById(R.id.flaslight_imgbt).performClick();
        // Units of 200 ms: dot 1, dash 3, gaps 1 / 3 between letters / 7 before repeating.
        assertTrue(torch(68).contains("1010100011101110111000101010000000"));
        main.findViewById(R.id.flaslight_imgbt).performClick();
        // Ten dark ticks after the second tap show that the blinking stops, and not just the
        // current flash.
        assertEquals("0000000000", torch(10));
    }

    @Test
    public void withoutFlashButtonsStillToggle() {
        AppRun.device(true, false);
        main = AppRun.start().get();
        main.findViewById(R.id.sos_rbt).performClick();
        main.findViewById(R.id.flaslight_imgbt).performClick();
        // Two seconds of ticks run the controller. The assertions that follow need only the button
        // images to show their on state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(R.drawable.ic_switch_sos_on, image(R.id.sos_rbt));
        assertEquals(R.drawable.linterna_on, image(R.id.flaslight_imgbt));
    }
}
