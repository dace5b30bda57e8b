/* Stand-in for Play services' API session: the API client a call goes through. */
package common;

import api.ApiClient;

public class ClientSession {
    public final ApiClient client;

    public ClientSession(ApiClient client) {
        this.client = client;
    }

    public ApiClient getClient() {
        return client;
    }
}
