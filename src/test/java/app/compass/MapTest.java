/*
 * Checks the compass screen's location display and its map settings under Robolectric. locate
 * loads the shadow geocoder with one address, or with none. It then feeds a GPS fix through the
 * shadow LocationManager and runs the looper. assertShown compares the coordinate and address
 * labels and the map centre. One test follows fixes across moves, a recentring tap, and a pause
 * and resume. The other test checks that osmdroid settings are written to the default shared
 * preferences and read back on a later start.
 */
package app.compass;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.TextView;
import com.garrolio.MapsAndCompass.AppRun;
import com.garrolio.MapsAndCompass.MainActivity;
import com.garrolio.MapsAndCompass.R;
import config.ConfigData;
import config.OsmConfig;
import geo.GeoPosition;
import java.io.File;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.osmdroid.views.MapView;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import tiles.TileSources;

@RunWith(RobolectricTestRunner.class)
public class MapTest {
    MainActivity main;

    void locate(CompassFragment f, double lat, double lng, String address) {
        Address a = new Address(Locale.US);
        a.setAddressLine(0, address);
        // An empty list means the geocoder finds nothing, which the screen shows as an empty
        // address.
        shadowOf(f.locationProvider.geocoder).setFromLocation(address == null ? List.of() : List.of(a));
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(lat);
        l.setLongitude(lng);
        // A fix per second, as the request asks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Each call advances the clock by one second before stamping the fix. This gives every fix
        // a later elapsed time than the one before it.
        l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(l);
        // Runs the posted callbacks so that the labels and the map reflect the fix.
        shadowOf(Looper.getMainLooper()).idle();
    }

    void assertShown(MapView map, double lat, double lng, String coordinate, String address) {
        assertEquals(coordinate, ((TextView) main.findViewById(R.id.geo_coordinate)).getText().toString());
        assertEquals(address, ((TextView) main.findViewById(R.id.my_adress)).getText().toString());
        assertEquals(lat, map.center.latitude, 1e-9);
        assertEquals(lng, map.center.longitude, 1e-9);
    }

    @Test
    public void locationShownAndMapCentred() {
        ActivityController<MainActivity> c = AppRun.startGranted();
        main = c.get();
        // The fragment is reached through the my_location button's click listener, whose owner
        // field holds it.
        CompassFragment f = ((HomeClickListener) shadowOf((View) main.findViewById(R.id.my_location)).getOnClickListener()).owner;
        MapView map = main.findViewById(R.id.openmapview);
        assertSame(TileSources.DEFAULT, map.tileSource);
        // At the start, the map uses the default tile source at zoom 18.
        assertEquals(18, map.zoom);
        locate(f, 40.4168, -3.7038, "Puerta del Sol, Madrid");
        // 40.4168 gives 40°. 0.4168 × 60 = 25.008' and 0.008 × 60 = 0.48", shown as 0.5". -3.7038
        // gives 3°, 42.228' and 13.68", shown as 13.7". The negative sign becomes W.
        assertShown(map, 40.4168, -3.7038, "40\u00b0 25' 0.5\" N, 3\u00b0 42' 13.7\" W", "Puerta del Sol, Madrid");
        locate(f, -33.8568, 151.2153, "Sydney Opera House");
        // -33.8568 gives 33°, 51.408' and 24.48", shown as 24.5" S. 151.2153 gives 151°, 12.918'
        // and 55.08", shown as 55.1" E.
        assertShown(map, -33.8568, 151.2153, "33\u00b0 51' 24.5\" S, 151\u00b0 12' 55.1\" E", "Sydney Opera House");
        map.controller.setCenter(new GeoPosition(0, 0));
        // After the map is moved to (0, 0), a tap on my_location recentres it on the last fix
        // without any new fix.
        main.findViewById(R.id.my_location).performClick();
        assertShown(map, -33.8568, 151.2153, "33\u00b0 51' 24.5\" S, 151\u00b0 12' 55.1\" E", "Sydney Opera House");
        // No address found for the new place: the one left behind is not shown.
        locate(f, -22.9519, -43.2105, null);
        // -22.9519 gives 57.114' and then 6.84", shown as 6.8". -43.2105 gives 12.63' and 37.8".
        assertShown(map, -22.9519, -43.2105, "22\u00b0 57' 6.8\" S, 43\u00b0 12' 37.8\" W", "");
        // Paused, the screen takes no fixes; resumed, it follows again with one listener of each kind.
        c.pause();
        locate(f, 40.4168, -3.7038, "Puerta del Sol, Madrid");
        // The fix sent while paused leaves the labels and the centre as they were.
        assertShown(map, -22.9519, -43.2105, "22\u00b0 57' 6.8\" S, 43\u00b0 12' 37.8\" W", "");
        c.resume();
        // Exactly two GPS requests are expected after the resume.
        assertEquals(2, shadowOf((LocationManager) main.getSystemService(Context.LOCATION_SERVICE)).getLocationRequests(LocationManager.GPS_PROVIDER).size());
        locate(f, 40.4168, -3.7038, "Puerta del Sol, Madrid");
        assertShown(map, 40.4168, -3.7038, "40\u00b0 25' 0.5\" N, 3\u00b0 42' 13.7\" W", "Puerta del Sol, Madrid");
    }

    @Test
    public void settingsSeededThenReadBack() {
        ConfigData config = OsmConfig.getInstance();
        config.basePath = config.cachePath = null; // as in a fresh process
        main = AppRun.startGranted().get();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(main);
        // No osmdroid folder on external storage: the app's own files folder is used.
        assertEquals(new File(main.getFilesDir(), "osmdroid").getAbsolutePath(), prefs.getString("osmdroid.basePath", null));
        // The start writes the config's gpsWaitTime into preferences under the osmdroid key.
        assertEquals(config.gpsWaitTime, prefs.getLong("osmdroid.gpsWaitTime", -1));
        prefs.edit().putLong("osmdroid.gpsWaitTime", 1234).commit();
        AppRun.start();
        // The second start reads the stored preferences back into the shared config, so the edited
        // 1234 replaces the earlier value.
        assertEquals(1234, config.gpsWaitTime);
    }
}
