/* Stand-in for Play services' API client: identified by its key. */
package api;

public class ApiClient {
    public final ApiKey key;

    public ApiClient(ApiKey key) {
        this.key = key;
    }
}
