/*
 * Drives the compass and map screen through the fragment lifecycle. onCreateView inflates the
 * layout, seeds or reloads the osmdroid configuration from default shared preferences, caps
 * tile-cache limits to free disk space, builds the location helper and orientation listener, then
 * calls initMap before binding views and attaching one HomeClickListener per button. initMap
 * either asks for location permission, which onRequestPermissionsResult answers by calling it
 * again once any permission is granted, or starts sensors, location updates, the map and its
 * location overlay and then sets mapInitialized. onPause, onResume and onStop stop or restart
 * those updates, touching location only after mapInitialized. HomeClickListener and BearingUpdater
 * read and write its public fields directly.
 */
package app.compass;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;

import app.support.ActivityHost;

import com.garrolio.MapsAndCompass.R;
import com.google.android.gms.internal.ads.CompassDirections;

import tiles.TileSources;

import navigation.MapNavigator;

import holder.Holder;

import text.StringUtils;

import mylocation.LocationOverlay;
import mylocation.MyLocationProvider;

import sensor.OrientationListener;

import tracking.LocationHelper;

import listener.Callbacks;

import tools.CalibrationHelper;
import tools.FlashlightController;

import config.OsmConfig;
import config.ConfigData;

import util.Checks;

import java.io.File;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import org.osmdroid.views.MapView;

/**
 * Hosts the compass, map, flashlight and SOS controls. All button wiring happens in onCreateView.
 */
public final class CompassFragment extends Fragment implements Callbacks {

    /**
     * Inflated layout; initMap looks up the map view in it, so it must be set before initMap runs.
     */
    public View rootView;
    /**
     * Taken from the host callback in onCreateView and null when there is no host; used for
     * permission checks, preferences and the helpers built there.
     */
    public Context context;
    /**
     * Passed to requestPermissions as the activity that shows the permission dialog.
     */
    public ActivityHost activity;
    /**
     * Takes accelerometer and magnetometer events; registered in initMap and onResume,
     * unregistered in onPause and onStop.
     */
    public OrientationListener orientationListener;
    /**
     * Set in initMap from the map view's controller; the my-location button recentres the map
     * through it.
     */
    public MapNavigator mapController;
    /**
     * Created in initMap; BearingUpdater turns its orientation to the negated bearing so it
     * matches the dial.
     */
    public MapView mapView;
    /**
     * Stays false until initMap's granted branch finishes; onPause and onResume skip location work
     * while it is false, since locationOverlay is still null then.
     */
    public boolean mapInitialized = false;
    /**
     * Dial image that BearingUpdater rotates from the last bearing to each new one.
     */
    public ImageView handsImage;
    /**
     * Last bearing applied by BearingUpdater, in degrees; the next animation starts from its
     * negation, so going from 10 to 30 rotates the dial from -10 to -30.
     */
    public float currentAngle;

    /**
     * Shows the whole-degree bearing and the direction name that BearingUpdater picks as nearest.
     */
    public TextView sotwLabel;

    public TextView pitchLabel;

    public TextView rollLabel;

    public TextView magneticFieldLabel;

    public ImageView calibrateImage;

    public CalibrationHelper calibrationHelper;

    public ImageButton flashlightButton;

    /**
     * Toggled by the flashlight button, action 0, which also sets flashlightController's flags.
     */
    public boolean flashlightOn = false;

    public ImageButton sosButton;

    /**
     * Toggled by the SOS button, action 1; it is read only when the flashlight is next switched
     * on, where it chooses pattern 9 instead of 0.
     */
    public boolean sosOn = false;

    public CompassDirections directions;

    /**
     * Created in onCreateView; the flashlight button writes its enabled, pattern and running
     * fields directly.
     */
    public FlashlightController flashlightController;

    public ImageButton copyrightButton;

    public ImageButton setupButton;

    public ImageButton slideButton;

    /**
     * Panel that the slide button, action 5, moves with translationY; the offset is buttonLayout's
     * height minus this view's height.
     */
    public RelativeLayout yellowView;

    public LinearLayout buttonLayout;

    /**
     * True while the panel sits at its slid offset; each tap on the slide button flips it.
     */
    public boolean sectionHidden = false;

    public  ImageButton myLocationButton;

    /**
     * Created in onCreateView before initMap, which starts its client's updates; onPause removes
     * them and onResume requests them again.
     */
    public LocationHelper locationProvider;

    /**
     * Null until initMap's granted branch runs, which is why onPause and onResume reach it only
     * when mapInitialized is true.
     */
    public LocationOverlay locationOverlay;

    public  TextView addressLabel;

    public TextView coordinateLabel;

    /**
     * Read together with longitude by the my-location button, action 2, to recentre the map.
     */
    public double latitude;

    public double longitude;

    public CompassFragment() {
    }

    /**
     * Formats decimal degrees as degrees, minutes and seconds to one decimal, followed by a
     * seconds mark and a hemisphere letter; an axis other than "lat" or "lng" gets no suffix. Each
     * part has its sign dropped, so the letter alone carries it. For -33.8675 as "lat": the
     * remainder -0.8675 gives 33 degrees, times 60 is about -52.05 giving 52 minutes, and the
     * leftover -0.05 times 60 gives 3.0 seconds, so the result is 33° 52' 3.0" S.
     */
    public static String formatCoordinate(double value, String axis) {
        String suffix = "";
        if (axis.equals("lat")) {
            if (value < 0.0D) {
                suffix = "\" S";
            } else {
                suffix = "\" N";
            }
        } else if (axis.equals("lng")) {
            if (value < 0.0D) {
                suffix = "\" W";
            } else {
                suffix = "\" E";
            }
        }

        // The remainder keeps the sign of value, so subtracting it truncates toward zero in both
        // hemispheres.
        double fraction = value % 1.0D;
        int degrees = Math.abs((int)(value - fraction));
        fraction *= 60.0D;
        // Subtracting the remainder again truncates the minutes toward zero, and fraction minus
        // minutesRaw is what becomes seconds.
        int minutesRaw = (int)(fraction - fraction % 1.0D);
        value = Math.abs((fraction - minutesRaw) * 60.0D);
        int minutes = Math.abs(minutesRaw);
        fraction = Math.abs(value);
        // One decimal for seconds with at least one integer digit, so 0.04 prints as 0.0.
        DecimalFormat format = new DecimalFormat("#0.0");
        StringBuilder builder = new StringBuilder();
        builder.append(degrees);
        builder.append("° ");
        builder.append(minutes);
        builder.append("' ");
        builder.append(format.format(fraction));
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Starts location, sensors and the map once location permission is held, and otherwise asks
     * for both location permissions. It runs from onCreateView and again from
     * onRequestPermissionsResult. It reads rootView, context, activity, locationProvider and
     * orientationListener, all of which onCreateView sets before calling it.
     */
    public final void initMap() {
        int fineStatus = ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_FINE_LOCATION");
        int coarseStatus = ContextCompat.checkSelfPermission(this.context, "android.permission.ACCESS_COARSE_LOCATION");
        // Either permission is enough to go on; the request is made only when both are missing.
        if (fineStatus != PackageManager.PERMISSION_GRANTED && coarseStatus != PackageManager.PERMISSION_GRANTED) {
            // Request code 1000 must match the check in onRequestPermissionsResult, which retries initMap.
            ActivityCompat.requestPermissions(
                    this.activity,
                    new String[] {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"},
                    1000);
        } else {
            Log.e("CheckPermision", "Xxxxxxxxxxxxxx");
            // Updates go to the current thread's looper, so callbacks arrive on this thread; a
            // SecurityException is dropped and setup continues.
            LocationHelper helper = this.locationProvider;
            try {
                helper.client.requestLocationUpdates(helper.request, helper.callback, Looper.myLooper());
            } catch (SecurityException e) {
                // ignored
            }
            OrientationListener listener = this.orientationListener;
            SensorManager sensorManager = listener.sensorManager;
            // Both sensors feed the same listener at SENSOR_DELAY_GAME rate; onResume repeats
            // these two calls.
            sensorManager.registerListener(listener, listener.accelerometer, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(listener, listener.magnetometer, SensorManager.SENSOR_DELAY_GAME);
            // Map setup: default tile source, pinch zoom on, zoom buttons off, starting zoom 18.
            this.mapView = this.rootView.findViewById(R.id.openmapview);
            this.mapView.setTileSource(TileSources.DEFAULT);
            this.mapView.setMultiTouchControls(true);
            // Becomes true only if at least one location source below attaches without throwing;
            // its final value is copied into overlay.myLocationEnabled.
            boolean locationEnabled = false;
            this.mapView.setBuiltInZoomControls(false);
            // Throws ClassCastException if the map view's controller is not a MapNavigator.
            this.mapController = (MapNavigator) this.mapView.getController();
            this.mapController.map.setZoom(18);
            // The overlay is added to the map before it is configured, and kept in locationOverlay
            // for onPause and onResume.
            LocationOverlay overlay = new LocationOverlay(new MyLocationProvider(this.context), this.mapView);
            this.mapView.getOverlays().add(overlay);
            this.locationOverlay = overlay;
            // With follow on, an existing fix is pushed to the overlay at once when location is
            // already enabled.
            overlay.followLocation = true;
            if (overlay.myLocationEnabled) {
                Location lastLocation = overlay.provider.lastLocation;
                if (lastLocation != null) {
                    overlay.setLocation(lastLocation);
                }
            }
            // postInvalidate queues a redraw from any thread so the overlay change shows.
            View overlayView = overlay.mapView;
            if (overlayView != null) {
                overlayView.postInvalidate();
            }

            // Re-attach the location provider to the overlay and start listening to its sources
            MyLocationProvider provider = overlay.provider;
            if (provider == null) {
                throw new RuntimeException("You must pass an IMyLocationProvider to setMyLocationProvider()");
            }
            // When location was already on, the provider's consumer is cleared, its
            // LocationManager listener removed and the overlay's pending handler messages under
            // its token dropped, so no old subscription survives the re-attach.
            if (overlay.myLocationEnabled) {
                if (provider != null) {
                    provider.consumer = null;
                    LocationManager locationManager = provider.locationManager;
                    if (locationManager != null) {
                        try {
                            locationManager.removeUpdates(provider);
                        } catch (Throwable e) {
                            Log.w("OsmDroid", "Unable to deattach location listener", e);
                        }
                    }
                }
                Handler handler = overlay.handler;
                if (handler != null) {
                    Object token = overlay.handlerToken;
                    if (token != null) {
                        handler.removeCallbacksAndMessages(token);
                    }
                }
            }
            // Links overlay and provider both ways so provider fixes reach the overlay.
            overlay.provider = provider;
            provider.consumer = overlay;
            // Only system providers that are enabled and also listed in the provider's
            // locationSources are subscribed, with 0 ms and 0 m minimums so every fix is
            // delivered; a failure on one source is logged and the loop goes on.
            for (String source : provider.locationManager.getProviders(true)) {
                if (provider.locationSources.contains(source)) {
                    try {
                        provider.locationManager.requestLocationUpdates(source, 0L, 0.0F, provider);
                        locationEnabled = true;
                    } catch (Throwable e) {
                        Log.e("OsmDroid",
                                "Unable to attach listener for location provider " + source + " check permissions?", e);
                    }
                }
            }
            // If no source attached, location stays disabled and no stored fix is applied.
            overlay.myLocationEnabled = locationEnabled;
            if (locationEnabled) {
                Location lastLocation = overlay.provider.lastLocation;
                if (lastLocation != null) {
                    overlay.setLocation(lastLocation);
                }
            }
            View refreshedView = overlay.mapView;
            if (refreshedView != null) {
                refreshedView.postInvalidate();
            }

            // Lets onResume re-register sensors; until this is set, onResume leaves them off.
            this.mapInitialized = true;
        }
    }

    /**
     * Builds the view and wires everything in order: configuration first, then the location helper
     * and orientation listener that initMap needs, then initMap, then the view lookups and button
     * listeners.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        this.rootView = inflater.inflate(R.layout.fragment_map, container, false);
        FragmentHostCallback host = this.host;
        // Context comes from the host callback, so it is null when the fragment has no host.
        this.context = host == null ? null : host.context;
        this.activity = this.getActivity();

        // --- osmdroid configuration ---
        ConfigData config = OsmConfig.getInstance();
        Context appContext = this.context;
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(appContext);

        // The tag becomes packageName/versionCode; it stays the bare package name when package
        // info is not found and is null without a context.
        String versionTag;
        // Package name and version tag
        if (appContext == null) {
            versionTag = null;
        } else {
            versionTag = appContext.getPackageName();
            try {
                versionTag = versionTag + "/" + appContext.getPackageManager().getPackageInfo(versionTag, PackageManager.GET_META_DATA).versionCode;
            } catch (PackageManager.NameNotFoundException e) {
                // ignore
            }
        }
        config.appVersionTag = versionTag;

        // A missing basePath key marks a first run, where defaults are chosen, stored and written
        // out in full; otherwise every setting is read back from preferences, with the current
        // config values as defaults.
        if (!prefs.contains("osmdroid.basePath")) {
            File basePath = config.getOsmdroidBasePath();
            File cachePath = config.getOsmdroidTileCache();
            // When the default base path is missing or not writable, an osmdroid folder in the
            // app's files directory is used, with a tiles subfolder created for the cache.
            if (!basePath.exists() || !Checks.isWritable(basePath)) {
                basePath = new File(appContext.getFilesDir(), "osmdroid");
                cachePath = new File(basePath, "tiles");
                cachePath.mkdirs();
            }

            // The two paths are saved first; then config is updated and a second editor writes the
            // full settings set.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("osmdroid.basePath", basePath.getAbsolutePath());
            editor.putString("osmdroid.cachePath", cachePath.getAbsolutePath());
            editor.apply();
            config.basePath = basePath;
            config.cachePath = cachePath;
            config.userAgentValue = appContext.getPackageName();
            // Each setting goes under its osmdroid. key so the read branch can load it on later
            // runs.
            editor = prefs.edit();
            editor.putString("osmdroid.basePath", config.getOsmdroidBasePath().getAbsolutePath());
            editor.putString("osmdroid.cachePath", config.getOsmdroidTileCache().getAbsolutePath());
            editor.putBoolean("osmdroid.DebugMode", config.debugMode);
            editor.putBoolean("osmdroid.DebugDownloading", config.debugDownloading);
            editor.putBoolean("osmdroid.DebugMapView", config.debugMapView);
            editor.putBoolean("osmdroid.DebugTileProvider", config.debugTileProvider);
            editor.putBoolean("osmdroid.HardwareAcceleration", config.hardwareAcceleration);
            editor.putBoolean("osmdroid.TileDownloaderFollowRedirects", config.tileDownloaderFollowRedirects);
            editor.putString("osmdroid.userAgentValue", config.userAgentValue);

            // Stored extra-header keys are removed before the current map is written, so a header
            // no longer in config does not stay in preferences.
            for (final String key : prefs.getAll().keySet()) {
                if (key.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                    editor.remove(key);
                }
            }

            final HashMap properties = config.additionalHttpRequestProperties;
            // Each extra header is stored under the shared prefix plus its name, with key and
            // value cast to String.
            for (Map.Entry entry : (Set<Map.Entry>) properties.entrySet()) {
                editor.putString("osmdroid.additionalHttpRequestProperty." + (String) entry.getKey(), (String) entry.getValue());
            }

            editor.putLong("osmdroid.gpsWaitTime", config.gpsWaitTime);
            editor.putInt("osmdroid.cacheMapTileCount", config.cacheMapTileCount);
            editor.putInt("osmdroid.tileDownloadThreads", config.tileDownloadThreads);
            editor.putInt("osmdroid.tileFileSystemThreads", config.tileFileSystemThreads);
            editor.putInt("osmdroid.tileDownloadMaxQueueSize", config.tileDownloadMaxQueueSize);
            editor.putInt("osmdroid.tileFileSystemMaxQueueSize", config.tileFileSystemMaxQueueSize);
            editor.putLong("osmdroid.ExpirationExtendedDuration", config.expirationExtendedDuration);
            // The expiration override is saved only when set; the read branch treats an absent key
            // as no override.
            Long expirationOverride = config.expirationOverride;
            if (expirationOverride != null) {
                editor.putLong("osmdroid.ExpirationOverride", expirationOverride.longValue());
            }

            editor.putInt("osmdroid.ZoomSpeedDefault", config.zoomSpeedDefault);
            editor.putInt("osmdroid.animationSpeedShort", config.animationSpeedShort);
            editor.putBoolean("osmdroid.mapViewRecycler", config.mapViewRecycler);
            editor.putInt("osmdroid.cacheTileOvershoot", config.cacheTileOvershoot);
            editor.apply();
        } else {
            // Paths fall back to the config's current base and cache paths when not stored.
            config.basePath = new File(prefs.getString("osmdroid.basePath", config.getOsmdroidBasePath().getAbsolutePath()));
            config.cachePath = new File(prefs.getString("osmdroid.cachePath", config.getOsmdroidTileCache().getAbsolutePath()));
            config.debugMode = prefs.getBoolean("osmdroid.DebugMode", config.debugMode);
            config.debugDownloading = prefs.getBoolean("osmdroid.DebugDownloading", config.debugDownloading);
            config.debugMapView = prefs.getBoolean("osmdroid.DebugMapView", config.debugMapView);
            config.debugTileProvider = prefs.getBoolean("osmdroid.DebugTileProvider", config.debugTileProvider);
            config.hardwareAcceleration = prefs.getBoolean("osmdroid.HardwareAcceleration", config.hardwareAcceleration);
            config.userAgentValue = prefs.getString("osmdroid.userAgentValue", appContext.getPackageName());

            // Extra headers are rebuilt from preferences: the map is cleared, then each key with
            // the prefix is added with its 39-character prefix stripped, so
            // osmdroid.additionalHttpRequestProperty.Accept becomes Accept.
            HashMap properties = config.additionalHttpRequestProperties;
            if (properties != null) {
                properties.clear();

                for (String key : prefs.getAll().keySet()) {
                    if (key != null && key.startsWith("osmdroid.additionalHttpRequestProperty.")) {
                        String value = prefs.getString(key, null);
                        properties.put(key.substring(39), value);
                    }
                }
            }

            config.gpsWaitTime = prefs.getLong("osmdroid.gpsWaitTime", config.gpsWaitTime);
            // Thread counts and queue sizes are stored as ints and narrowed to short here, so only
            // values in -32768..32767 come back unchanged.
            config.tileDownloadThreads = (short) prefs.getInt("osmdroid.tileDownloadThreads", config.tileDownloadThreads);
            config.tileFileSystemThreads = (short) prefs.getInt("osmdroid.tileFileSystemThreads", config.tileFileSystemThreads);
            config.tileDownloadMaxQueueSize = (short) prefs.getInt("osmdroid.tileDownloadMaxQueueSize", config.tileDownloadMaxQueueSize);
            config.tileFileSystemMaxQueueSize = (short) prefs.getInt("osmdroid.tileFileSystemMaxQueueSize", config.tileFileSystemMaxQueueSize);
            // A negative stored duration is clamped to 0.
            long extendedDuration = prefs.getLong("osmdroid.ExpirationExtendedDuration", config.expirationExtendedDuration);
            if (extendedDuration < 0L) {
                extendedDuration = 0L;
            }
            config.expirationExtendedDuration = extendedDuration;
            config.mapViewRecycler = prefs.getBoolean("osmdroid.mapViewRecycler", config.mapViewRecycler);
            config.zoomSpeedDefault = prefs.getInt("osmdroid.ZoomSpeedDefault", config.zoomSpeedDefault);
            config.animationSpeedShort = prefs.getInt("osmdroid.animationSpeedShort", config.animationSpeedShort);
            config.cacheTileOvershoot = (short) prefs.getInt("osmdroid.cacheTileOvershoot", config.cacheTileOvershoot);
            config.tileDownloaderFollowRedirects = prefs.getBoolean("osmdroid.TileDownloaderFollowRedirects", config.tileDownloaderFollowRedirects);
            // A stored -1 is read back as no override and leaves expirationOverride null.
            if (prefs.contains("osmdroid.ExpirationOverride")) {
                Long expirationOverride = prefs.getLong("osmdroid.ExpirationOverride", -1L);
                config.expirationOverride = expirationOverride;
                if (expirationOverride != null && expirationOverride.longValue() == -1L) {
                    config.expirationOverride = null;
                }
            }
        }

        // Recalculate cache size limits based on free space
        File cacheDbFile = new File(StringUtils.join(new StringBuilder().append(config.getOsmdroidTileCache().getAbsolutePath()), File.separator, "cache.db"));
        // An absent cache.db counts as 0 bytes.
        long cacheDbSize = cacheDbFile.exists() ? cacheDbFile.length() : 0L;
        // Available space is free disk space on the cache volume plus cache.db's size. If the
        // limit is above it, the limit drops to 95% and the trim limit to 90%: 1,000 MB free plus
        // a 200 MB cache.db gives 1,200 MB, so 1,140 MB and 1,080 MB.
        long available = config.getOsmdroidTileCache().getFreeSpace() + cacheDbSize;
        if (config.cacheSizeLimit > available) {
            config.cacheSizeLimit = (long) (available * 0.95);
            config.cacheTrimLimit = (long) (available * 0.9);
        }

        // --- End osmdroid configuration ---

        this.locationProvider = new LocationHelper(this);

        // Init OrientationListener with a Holder as its listener
        this.orientationListener = new OrientationListener(this.context);
        this.orientationListener.listener = new Holder(6, this);

        // Init map
        this.initMap();

        // These lookups run after initMap, which needs only rootView and the objects built above.
        this.directions = new CompassDirections(this.context);
        this.handsImage = this.rootView.findViewById(R.id.main_image_hands);
        this.sotwLabel = this.rootView.findViewById(R.id.sotw_label);
        this.pitchLabel = this.rootView.findViewById(R.id.pitch_label);
        this.rollLabel = this.rootView.findViewById(R.id.roll_label);
        this.magneticFieldLabel = this.rootView.findViewById(R.id.magfield_txv);
        this.calibrateImage = this.rootView.findViewById(R.id.calibrate_img);
        this.flashlightButton = this.rootView.findViewById(R.id.flaslight_imgbt);
        this.sosButton = this.rootView.findViewById(R.id.sos_rbt);
        this.copyrightButton = this.rootView.findViewById(R.id.link_osm_copyright);
        this.setupButton = this.rootView.findViewById(R.id.setup_bt);
        this.slideButton = this.rootView.findViewById(R.id.slide_up_down);
        this.yellowView = this.rootView.findViewById(R.id.my_yellow_view);
        this.buttonLayout = this.rootView.findViewById(R.id.button_linearlayout);
        this.myLocationButton = this.rootView.findViewById(R.id.my_location);
        this.addressLabel = this.rootView.findViewById(R.id.my_adress);
        this.coordinateLabel = this.rootView.findViewById(R.id.geo_coordinate);
        // INVISIBLE, not GONE, so the image keeps its layout space.
        this.calibrateImage.setVisibility(View.INVISIBLE);
        this.calibrationHelper = new CalibrationHelper(this.calibrateImage);
        this.flashlightController = new FlashlightController(this.context);
        this.flashlightButton.setOnClickListener(new HomeClickListener(this, 0));
        this.sosButton.setOnClickListener(new HomeClickListener(this, 1));
        this.myLocationButton.setOnClickListener(new HomeClickListener(this, 2));
        this.setupButton.setOnClickListener(new HomeClickListener(this, 3));
        this.copyrightButton.setOnClickListener(new HomeClickListener(this, 4));
        this.slideButton.setOnClickListener(new HomeClickListener(this, 5));

        return this.rootView;
    }

    /**
     * Stops sensor and location updates; onResume starts them again.
     */
    @Override
    public final void onPause() {
        called = true;
        Log.e("ESTADO", "FRAGMENT PAUSE");
        // Sensors are always unregistered; location updates and the overlay are stopped only once
        // initMap has created them.
        OrientationListener listener = this.orientationListener;
        listener.sensorManager.unregisterListener(listener);
        if (mapInitialized) {
            this.locationProvider.client.removeLocationUpdates(this.locationProvider.callback);
            this.locationOverlay.disableMyLocation();
        }
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != 1000) {
             return;
         }

        boolean denied;
        // Denied unless at least one entry is granted, as initMap needs only one of the two.
        if (grantResults.length > 0) {
            denied = true;

            for (int result : grantResults) {
                if (result == PackageManager.PERMISSION_GRANTED) {
                    denied = false;
                }
            }
        } else {
            denied = true;
        }

        // On denial only a log line is written and mapInitialized stays false, so onPause and
        // onResume leave location alone.
        if (denied) {
            Log.e("Permissions", "Cant load maps without all the permissions granted");
        } else {
            this.initMap();
        }
    }

    @Override
    public final void onResume() {
        called = true;
        Log.e("ESTADO", "FRAGMENT ACTIVO");
        // Sensors and location updates come back only after the map started, so none run before
        // permission is granted.
        if (mapInitialized) {
            OrientationListener listener = this.orientationListener;
            SensorManager sensorManager = listener.sensorManager;
            sensorManager.registerListener(listener, listener.accelerometer, SensorManager.SENSOR_DELAY_GAME);
            sensorManager.registerListener(listener, listener.magnetometer, SensorManager.SENSOR_DELAY_GAME);
            // Location updates are requested on the current looper as initMap does, and the
            // overlay starts listening again.
            this.locationProvider.client.requestLocationUpdates(this.locationProvider.request, this.locationProvider.callback, Looper.myLooper());
            this.locationOverlay.enableMyLocation();
        }
    }

    @Override
    public final void onStart() {
        called = true;
    }

    /**
     * Stops sensor updates, as onPause does.
     */
    @Override
    public final void onStop() {
        called = true;
        // Location updates are left to onPause, which the fragment lifecycle always runs before
        // onStop.
        OrientationListener listener = this.orientationListener;
        listener.sensorManager.unregisterListener(listener);
    }
}
