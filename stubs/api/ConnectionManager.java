/* Stand-in for Play services' connection-error resolver: the result waiting for resolution and
 * the manager it reports to. */
package api;

import java.util.concurrent.atomic.AtomicReference;

public class ConnectionManager {
    public final AtomicReference pendingResult = new AtomicReference();
    public final ApiManager apiManager;

    public ConnectionManager(ApiManager apiManager) {
        this.apiManager = apiManager;
    }
}
