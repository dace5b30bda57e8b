/* Stand-in for osmdroid's GPS location provider: a LocationListener on Android's LocationManager that hands each location to its overlay. */
package mylocation;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;

import java.util.HashSet;
import java.util.Set;

public final class MyLocationProvider implements LocationListener {
    public LocationOverlay consumer;
    public final LocationManager locationManager;
    public final Set<String> locationSources = new HashSet<>();
    public Location lastLocation;

    public MyLocationProvider(Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        locationSources.add(LocationManager.GPS_PROVIDER);
        locationSources.add(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onLocationChanged(Location location) {
        lastLocation = location;
        if (consumer != null) {
            consumer.onLocationChanged(location);
        }
    }
}
