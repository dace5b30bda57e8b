/* Stand-in for Play services' API instance (type only). */
package api;

public class ApiSession {
}
