package com.garrolio.MapsAndCompass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.compass.CompassFragment;
import app.support.ActionBarDelegate;
import com.garrolio.MapsAndCompass.utils.*;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    /**
     * Advances the main looper's clock by ms, running whatever falls due, such as delays and
     * animations.
     */
    static void idle(int ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static CompassFragment fragment(MainActivity m) {
        // Assumes the compass fragment is the first one the activity added.
        return (CompassFragment) m.fragments.added.keySet().iterator().next();
    }

    static <T extends Activity> T open(Activity from, Class<T> c) {
        // Fails on a wrong class name if the last screen started something else.
        Intent i = shadowOf(from).getNextStartedActivity();
        assertEquals(c.getName(), i.getComponent().getClassName());
        return Robolectric.buildActivity(c, i).setup().get();
    }

    @Test
    public void splashAsksAndMovesOnTwoSecondsAfterResume() {
        AppRun.device(false, true);
        ActivityController<splashCompass> c = Robolectric.buildActivity(splashCompass.class).setup();
        splashCompass s = c.get();
        // Without location granted, the splash asks for all six permissions with request code 4.
        assertEquals(4, shadowOf(s).getLastRequestedPermission().requestCode);
        assertEquals(6, shadowOf(s).getLastRequestedPermission().requestedPermissions.length);
        shadowOf(s).getNextStartedActivity(); // the permission dialog
        // Coarse granted with fine denied is still a refusal, shown as a toast.
        s.onRequestPermissionsResult(4, AppRun.LOCATION, new int[] {0, -1});
        assertEquals("Cant load maps without all the permissions granted", ShadowToast.getTextOfLatestToast());
        // One second passes, then a pause; the two seconds that follow start nothing, so the delay
        // does not fire while paused.
        idle(1000);
        c.pause();
        idle(2000);
        assertNull(shadowOf(s).getNextStartedActivity());
        c.resume();
        // After resume the move to MainActivity happens within 2100 ms.
        idle(2100);
        assertTrue(s.isFinishing());
        open(s, MainActivity.class);
    }

    @Test
    public void compassScreenHasFlatBarAndFragmentInFrame() {
        MainActivity m = AppRun.startGranted().get();
        ActionBarDelegate bar = m.getActionBarDelegate();
        ViewGroup root = m.findViewById(android.R.id.content);
        // The content root holds only the overlay layout, with the action bar container first and
        // the content view second.
        assertEquals(1, root.getChildCount());
        assertSame(bar.overlayLayout, root.getChildAt(0));
        assertSame(bar.actionBarContainer, bar.overlayLayout.getChildAt(0));
        assertSame(bar.contentView, bar.overlayLayout.getChildAt(1));
        assertEquals(m.getTitle(), bar.titleView.getText().toString());
        // A zero elevation keeps the bar flat.
        assertEquals(0f, bar.actionBarContainer.getElevation(), 0);
        ViewGroup frame = m.findViewById(R.id.frame_layout);
        assertSame(fragment(m).rootView, frame.getChildAt(0));
        // Both window flag bits 1024 and 128 must be set.
        assertEquals(1024 | 128, m.getWindow().getAttributes().flags & (1024 | 128));
    }

    @Test
    public void locationPermissionGatesTheMap() {
        AppRun.device(false, true);
        ActivityController<MainActivity> c = AppRun.start();
        MainActivity m = c.get();
        CompassFragment f = fragment(m);
        // The compass screen makes its own request, with code 1000.
        assertEquals(1000, shadowOf(m).getLastRequestedPermission().requestCode);
        m.onRequestPermissionsResult(1000, AppRun.LOCATION, new int[] {-1, -1});
        // With both denied, a pause and resume neither initialises the map nor registers the
        // orientation listener.
        c.pause().resume();
        assertFalse(f.mapInitialized);
        assertFalse(shadowOf(f.orientationListener.sensorManager).hasListener(f.orientationListener));
        // Approximate location alone is enough for the map.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AppRun.LOCATION[0]);
        // A result naming coarse as granted, with that permission really granted, initialises the
        // map.
        m.onRequestPermissionsResult(1000, AppRun.LOCATION, new int[] {0, -1});
        assertTrue(f.mapInitialized);
    }

    @Test
    public void sensorsFollowPauseAndResume() {
        ActivityController<MainActivity> c = AppRun.startGranted();
        CompassFragment f = fragment(c.get());
        ShadowSensorManager s = shadowOf(f.orientationListener.sensorManager);
        // Pausing unregisters the orientation listener and resuming registers it again.
        c.pause();
        assertFalse(s.hasListener(f.orientationListener));
        c.resume();
        assertTrue(s.hasListener(f.orientationListener));
    }

    @Test
    public void setupOpensHelpAndPolicy() {
        MainActivity m = AppRun.startGranted().get();
        // Clicks go from the setup button to the setup screen's help and policy buttons, each
        // opening its activity.
        m.findViewById(R.id.setup_bt).performClick();
        setup s = open(m, setup.class);
        s.helpButton.performClick();
        appHelp h = open(s, appHelp.class);
        ArrayList<View> found = new ArrayList<>();
        // The help text is found by substring, exactly once in the window.
        h.getWindow().getDecorView().findViewsWithText(found, "needle points north", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, found.size());
        s.policyButton.performClick();
        TextView t = open(s, policy.class).findViewById(R.id.hyperlink_txv);
        // The policy text is clickable through LinkMovementMethod and carries exactly one URL
        // span.
        assertTrue(t.getMovementMethod() instanceof LinkMovementMethod);
        assertEquals(1, t.getUrls().length);
    }

    @Test
    public void copyrightButtonOpensOsmPage() {
        MainActivity m = AppRun.startGranted().get();
        m.findViewById(R.id.link_osm_copyright).performClick();
        Intent i = shadowOf(m).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        assertEquals("https://www.openstreetmap.org/copyright/en", i.getDataString());
    }

    /**
     * A fixed screen size gives the layouts real heights, so the slide distance is not zero.
     */
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void slideButtonMovesPanelDownAndBack() {
        CompassFragment f = fragment(AppRun.startGranted().get());
        f.slideButton.performClick();
        idle(300);
        // Down travel is the button layout's height minus the yellow panel's, and must be
        // positive.
        float down = f.buttonLayout.getHeight() - f.yellowView.getHeight();
        assertTrue(down > 0);
        assertEquals(down, f.yellowView.getTranslationY(), 0.5);
        // The button image shows the direction: button_down while the panel is down, button_up
        // once it is back.
        assertEquals(R.drawable.button_down, shadowOf(f.slideButton.getDrawable()).getCreatedFromResId());
        f.slideButton.performClick();
        idle(300);
        // The second click brings the panel back to 0 within another 300 ms.
        assertEquals(0, f.yellowView.getTranslationY(), 0);
        assertEquals(R.drawable.button_up, shadowOf(f.slideButton.getDrawable()).getCreatedFromResId());
    }
}
