/* Stand-in for Play services' fused location client: hands requests on to Android's LocationManager. */
package fused;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import listener.LocationUpdateCallback;
import location.LocationClient;

import java.util.HashMap;
import java.util.Map;

public class FusedLocationClient extends LocationClient {
    public final Context context;
    /** The LocationManager listener of each callback, so that a callback is registered once. */
    public final Map<LocationUpdateCallback, LocationListener> updateListeners = new HashMap<>();

    public FusedLocationClient(Context context) {
        super();
        this.context = context;
    }

    /**
     * Sends every location of the enabled providers to callback on looper, replacing an earlier request
     * of the same callback; needs a location permission.
     */
    public void requestLocationUpdates(LocationRequest request, LocationUpdateCallback callback, Looper looper) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("location permission missing");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        LocationListener listener = updateListeners.computeIfAbsent(callback, c -> c::onLocationResult);
        // Each enabled provider reports separately, so callback gets unfused fixes, and none when
        // no provider is enabled.
        for (String provider : manager.getProviders(true)) {
            manager.requestLocationUpdates(provider, request.interval, 0.0F, listener, looper);
        }
    }

    /** Stops the updates that requestLocationUpdates started for callback. */
    public void removeLocationUpdates(LocationUpdateCallback callback) {
        LocationListener listener = updateListeners.remove(callback);
        if (listener != null) {
            ((LocationManager) context.getSystemService(Context.LOCATION_SERVICE)).removeUpdates(listener);
        }
    }
}
