/* Stand-in for Play services' API key: names one API client. */
package api;

public class ApiKey {
    public final String id;

    public ApiKey(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
