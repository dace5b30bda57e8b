/* Stand-in for Play services' API client interface: a client names the minimum Play services
 * version it needs. */
package client;

public interface LocationResult {
    int getMinVersion();
}
