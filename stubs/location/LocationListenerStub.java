/* Stand-in for Play services' status callback binder: completes the pending request when the
 * remote side answers (no remote side here). */
package location;

import android.os.Binder;

import tasks.RequestKey;

public class LocationListenerStub extends Binder {
    public final Object listener;
    public final RequestKey requestKey;

    public LocationListenerStub(Object listener, RequestKey requestKey) {
        this.listener = listener;
        this.requestKey = requestKey;
    }
}
