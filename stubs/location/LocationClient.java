/* Stand-in for Play services' location API client: the features and remote service it was
 * connected with, and the listener holders registered per API key. */
package location;

import availability.Feature;

import java.util.HashMap;
import java.util.Map;

public class LocationClient implements client.LocationResult {
    public final Map listeners = new HashMap();
    /** Features the connected service advertises; null before a connection. */
    public Feature[] features;
    public LocationService service = new LocationService();
    public int minVersion;

    public LocationClient() {}

    public Feature[] getAvailableFeatures() {
        return features;
    }

    public LocationService getService() {
        return service;
    }

    @Override
    public int getMinVersion() {
        return minVersion;
    }
}
