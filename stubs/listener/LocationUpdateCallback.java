/* Stand-in for Play services' location callback: receives each location. */
package listener;

import android.location.Location;

public abstract class LocationUpdateCallback {
    public abstract void onLocationResult(Location location);
}
