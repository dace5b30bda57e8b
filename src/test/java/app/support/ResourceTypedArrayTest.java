/*
 * Checks ResourceTypedArray in each role its constructors give it. The roles are reading styled
 * attributes and fonts, serial task execution, sorted insertion, last-known location, system id
 * storage, open-helper creation, lifecycle observation and video callback wiring. Each test builds
 * the instance for one role and reads results back through its public fields or Robolectric
 * shadows.
 */
package app.support;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.location.*;
import android.os.*;
import androidx.lifecycle.*;
import app.core.TypefaceCallback;
import com.garrolio.MapsAndCompass.R;
import com.google.android.gms.internal.ads.bb0;
import java.io.File;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourceTypedArrayTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void readsStyledAttributesAndFonts() {
        // Attribute indexes follow the order of the requested int array: 0 is the color, 1 the
        // drawable and 2 the text.
        ResourceTypedArray a = ResourceTypedArray.obtain(app, Robolectric.buildAttributeSet()
                .addAttribute(android.R.attr.textColor, "@color/bar")
                .addAttribute(android.R.attr.background, "@drawable/compass_hands")
                .addAttribute(android.R.attr.text, "hi").build(),
                new int[]{android.R.attr.textColor, android.R.attr.background, android.R.attr.text}, 0);
        assertEquals(0xFF37474F, a.getColorStateList(0).getDefaultColor());
        assertNotNull(a.getDrawable(1));
        // The drawable is also served by the cached path; the text attribute has no drawable, so
        // that path gives null.
        assertNotNull(a.getCachedDrawable(1));
        assertNull(a.getCachedDrawable(2));
        assertEquals("hi", a.getString(2));
        List<String> told = new ArrayList<>();
        TypefaceCallback cb = new TypefaceCallback() {
            public void onFontLoaded(Typeface t) { told.add("loaded"); }
            public void onFontFailed() { told.add("failed"); }
        };
        // a res/ file that is no font: the loader gives null and the callback hears of it
        assertNull(a.loadFont(1, 0, cb));
        assertEquals(List.of("failed"), told);
        // A color resource names no file, so loading it as a font throws instead of calling back.
        assertThrows(Resources.NotFoundException.class, () -> a.loadFont(0, 0, cb));
    }

    @Test
    public void runsTasksInOrderOneAtATime() {
        ArrayDeque<Runnable> queue = new ArrayDeque<>();
        List<String> log = new ArrayList<>();
        // The wrapped executor only receives tasks through queue::add, so the test decides when
        // they run.
        ResourceTypedArray a = new ResourceTypedArray(queue::add);
        a.execute(() -> log.add("a"));
        a.execute(() -> log.add("b"));
        // Only one task is handed on at a time; b waits until a has run.
        assertEquals(1, queue.size());
        // Running a hands b on to the queue, which is then polled and run.
        queue.poll().run();
        queue.poll().run();
        assertEquals(List.of("a", "b"), log);
    }

    @Test
    public void insertSortedKeepsOrder() {
        ResourceTypedArray a = new ResourceTypedArray(10);
        a.insertSorted("a", 1, 0);
        a.insertSorted("c", 3, 0);
        a.insertSorted("b", 2, 5);
        // The third argument orders equal keys: x with 1 goes before b with 5, and y with 1 goes
        // after x because it came later.
        a.insertSorted("x", 2, 1);
        a.insertSorted("y", 2, 1);
        assertEquals(List.of("a", "x", "y", "b", "c"), a.context);
        // Values and keys are kept in parallel lists, the keys widened to doubles.
        assertEquals(List.of(1.0, 2.0, 2.0, 2.0, 3.0), a.typedValue);
    }

    @Test
    public void lastKnownLocationOnlyWhenProviderOn() {
        // Fine location permission is granted so the manager answers at all.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager lm = app.getSystemService(LocationManager.class);
        Location loc = new Location(LocationManager.GPS_PROVIDER);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(lm).simulateLocation(loc);
        ResourceTypedArray a = new ResourceTypedArray(app, lm);
        assertEquals(loc.getTime(), a.getLastKnownLocation(LocationManager.GPS_PROVIDER).getTime());
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        // Disabling the provider makes the lookup return null although a location is stored.
        assertNull(a.getLastKnownLocation(LocationManager.GPS_PROVIDER));
    }

    @Test
    public void storesSystemIdInfo() {
        ResourceTypedArray a = new ResourceTypedArray(new persistence.Database(SQLiteDatabase.create(null)));
        a.insertSystemIdInfo(new systemid.SystemIdInfo("w", 7));
        // A second insert for the same key replaces the first, so 8 is found.
        a.insertSystemIdInfo(new systemid.SystemIdInfo("w", 8));
        assertEquals(8, a.findSystemIdInfo("w").systemId);
        assertNull(a.findSystemIdInfo("v"));
        a.deleteSystemIdInfo("w");
        assertNull(a.findSystemIdInfo("w"));
    }

    @Test
    public void createWrapsNestedFactory() {
        sqlite.ClientResult inner = new sqlite.ClientResult() {};
        File file = new File("f.db");
        persistence.OpenHelperConfig config = new persistence.OpenHelperConfig();
        persistence.DatabaseOpenHelper h = (persistence.DatabaseOpenHelper) new ResourceTypedArray(
                (sqlite.ClientFactory) s -> inner, "db", file).create(new sqlite.ClientSession(app, config));
        assertSame(inner, h.delegate);
        assertEquals("db", h.name);
        assertSame(file, h.file);
    }

    @Test
    public void observeRunsPendingThenPostsAtFront() {
        ResourceTypedArray a = new ResourceTypedArray(new LifecycleOwner() {});
        LifecycleRegistry registry = (LifecycleRegistry) a.context;
        int[] seen = {-1};
        // Queued before either observer is added, this runnable records how many observers exist
        // when it runs.
        new Handler(Looper.getMainLooper()).post(() -> seen[0] = registry.observers.size());
        LifecycleObserver first = new LifecycleObserver() {}, second = new LifecycleObserver() {};
        a.observe(first);
        // The first observer is added at once; the second is posted to the main looper.
        a.observe(second);
        assertEquals(List.of(first), registry.observers);
        shadowOf(Looper.getMainLooper()).idle();
        // A count of 2 shows the second observer's post ran before the earlier runnable, so it
        // went to the front of the queue.
        assertEquals(2, seen[0]);
        assertEquals(List.of(first, second), registry.observers);
    }

    @Test
    public void videoCallbacksAttachWhenBothThere() {
        ResourceTypedArray a = new ResourceTypedArray(null, new Object(), null);
        bb0 callbacks = new bb0();
        video.VideoController controller = new video.VideoController();
        // The callbacks are set before any controller exists and are passed on once
        // setVideoController supplies one.
        a.setVideoLifecycleCallbacks(callbacks);
        a.setVideoController(controller);
        assertSame(callbacks, controller.lifecycleCallbacks.callbacks);
    }
}
