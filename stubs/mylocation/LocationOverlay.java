/* Stand-in for osmdroid's my-location overlay: keeps the last location from its provider and, while following, centres the map on it. */
package mylocation;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import geo.GeoPosition;
import navigation.MapNavigator;

import org.osmdroid.views.MapView;

public final class LocationOverlay {
    public boolean followLocation;
    public boolean myLocationEnabled;
    public MyLocationProvider provider;
    public MapView mapView;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Object handlerToken = new Object();
    public Location location;

    public LocationOverlay(MyLocationProvider provider, MapView mapView) {
        this.provider = provider;
        this.mapView = mapView;
    }

    /** Called by the provider with each new location; handled on the main thread. */
    public void onLocationChanged(Location location) {
        handler.postAtTime(() -> setLocation(location), handlerToken, SystemClock.uptimeMillis());
    }

    /** Attaches the provider again to each enabled source it listens to. */
    public void enableMyLocation() {
        boolean attached = false;
        for (String source : provider.locationManager.getProviders(true)) {
            if (provider.locationSources.contains(source)) {
                try {
                    provider.locationManager.requestLocationUpdates(source, 0L, 0.0F, provider);
                    attached = true;
                } catch (SecurityException e) {
                    // A source that needs a permission the app lacks stays off.
                }
            }
        }
        myLocationEnabled = attached;
    }

    /** Detaches the provider from all its sources. */
    public void disableMyLocation() {
        myLocationEnabled = false;
        provider.locationManager.removeUpdates(provider);
    }

    public void setLocation(Location location) {
        this.location = location;
        if (followLocation && mapView != null) {
            ((MapNavigator) mapView.getController()).setCenter(new GeoPosition(location.getLatitude(), location.getLongitude()));
        }
        if (mapView != null) {
            mapView.postInvalidate();
        }
    }
}
