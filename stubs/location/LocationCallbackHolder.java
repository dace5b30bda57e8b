/* Stand-in for Play services' location listener registration: the session or client that
 * location updates for one key go to. */
package location;

import api.ApiClient;
import common.ClientSession;

public class LocationCallbackHolder {
    public Object listener;

    public LocationCallbackHolder(ClientSession session) {
        this.listener = session;
    }

    public void updateListener(ApiClient client) {
        this.listener = client;
    }
}
