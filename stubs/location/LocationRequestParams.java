/* Stand-in for Play services' callback-path request parcel: the kind, the holder to replace, the
 * new holder, an unused extra and the client's key id. */
package location;

public class LocationRequestParams {
    public final int type;
    public final LocationCallbackHolder previous;
    public final LocationCallbackHolder holder;
    public final Object extra;
    public final String keyId;

    public LocationRequestParams(int type, LocationCallbackHolder previous, LocationCallbackHolder holder, Object extra, String keyId) {
        this.type = type;
        this.previous = previous;
        this.holder = holder;
        this.extra = extra;
        this.keyId = keyId;
    }
}
