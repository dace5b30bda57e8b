/* Stand-in for Play services' remote call: runs against a connected client and completes a
 * pending result. */
package api;

import client.LocationResult;

public interface ClientCallbacks {
    void requestLocationUpdates(LocationResult client, Object pending);
}
