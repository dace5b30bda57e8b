/* Stand-in for Play services' legacy location update parcel: operation, request, holders,
 * callback and the client's key id. */
package location;

public class LocationUpdateRequest {
    public final int operation;
    public final LocationSettingsRequest request;
    public final Object listener;
    public final LocationCallbackHolder holder;
    public final Object intent;
    public final LocationResultStub callback;
    public final String keyId;

    public LocationUpdateRequest(int operation, LocationSettingsRequest request, Object listener, LocationCallbackHolder holder, Object intent, LocationResultStub callback, String keyId) {
        this.operation = operation;
        this.request = request;
        this.listener = listener;
        this.holder = holder;
        this.intent = intent;
        this.callback = callback;
        this.keyId = keyId;
    }
}
