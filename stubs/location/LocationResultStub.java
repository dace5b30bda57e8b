/* Stand-in for Play services' legacy-path result callback: the pending request and its holder. */
package location;

import tasks.RequestKey;

public class LocationResultStub {
    public final RequestKey requestKey;
    public final LocationCallbackHolder holder;

    public LocationResultStub(RequestKey requestKey, LocationCallbackHolder holder) {
        this.requestKey = requestKey;
        this.holder = holder;
    }
}
