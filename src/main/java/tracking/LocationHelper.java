package tracking;

import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.util.Log;

import app.compass.CompassFragment;

import com.google.android.gms.location.LocationRequest;

import fused.FusedLocationClient;

import listener.LocationUpdateCallback;

import java.io.IOException;
import java.util.List;

/**
 * Follows the device's location for the compass screen: each location sets the fragment's
 * latitude and longitude, its coordinate label and its address (empty when the Geocoder finds none).
 */
public final class LocationHelper {
    public final CompassFragment fragment;
    public final FusedLocationClient client;
    public final LocationRequest request = new LocationRequest();
    public final Geocoder geocoder;
    public final LocationUpdateCallback callback = new LocationUpdateCallback() {
        @Override
        public void onLocationResult(Location location) {
            show(location);
        }
    };

    public LocationHelper(CompassFragment fragment) {
        this.fragment = fragment;
        this.client = new FusedLocationClient(fragment.context);
        this.geocoder = new Geocoder(fragment.context);
    }

    public void show(Location location) {
        CompassFragment fragment = this.fragment;
        fragment.latitude = location.getLatitude();
        fragment.longitude = location.getLongitude();
        // The coordinates are shown before the address lookup, so they update even when it fails.
        fragment.coordinateLabel.setText(CompassFragment.formatCoordinate(fragment.latitude, "lat") + ", "
                + CompassFragment.formatCoordinate(fragment.longitude, "lng"));
        // Starts empty, so a place with no address clears the previous address instead of keeping
        // it.
        String address = "";
        try {
            // A blocking lookup for at most one result, run on the calling thread.
            List<Address> found = geocoder.getFromLocation(fragment.latitude, fragment.longitude, 1);
            // A null result and an empty list both leave the address empty.
            if (found != null && !found.isEmpty()) {
                address = found.get(0).getAddressLine(0);
            }
        } catch (IOException e) {
            // No address without the geocoding service; the label is cleared.
            Log.w("LocationHelper", "no address", e);
        }
        fragment.addressLabel.setText(address);
    }
}
