/* Stand-in for Play services' location request: how often updates are wanted. */
package com.google.android.gms.location;

public class LocationRequest {
    /**
     * Defaults to one second here; Play services' constructor defaults to one hour.
     */
    public long interval = 1000L;

    public LocationRequest() {
    }
}
