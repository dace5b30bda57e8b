/* Stand-in for Play services' legacy location request wrapper: the request, its options and the
 * expiry time. */
package location;

import com.google.android.gms.location.LocationRequest;

public class LocationSettingsRequest {
    public final LocationRequest request;
    public final Object clients;
    public final boolean[] flags;
    public final long expireAt;

    public LocationSettingsRequest(LocationRequest request, Object clients, boolean a, boolean b, boolean c, boolean d, long expireAt) {
        this.request = request;
        this.clients = clients;
        this.flags = new boolean[]{a, b, c, d};
        this.expireAt = expireAt;
    }
}
