/* Stand-in for Play services' fused location client: hands requests on to Android's LocationManager. */
package fused;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.location.LocationRequest;

import listener.LocationUpdateCallback;
import location.LocationClient;

public class FusedLocationClient extends LocationClient {
    public final Context context;

    public FusedLocationClient(Context context) {
        super();
        this.context = context;
    }

    /** Sends every location of the enabled providers to callback on looper; needs a location permission. */
    public void requestLocationUpdates(LocationRequest request, LocationUpdateCallback callback, Looper looper) {
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("location permission missing");
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : manager.getProviders(true)) {
            manager.requestLocationUpdates(provider, request.interval, 0.0F, callback::onLocationResult, looper);
        }
    }
}
