/* Stand-in for the support SQLite open helper that a ClientFactory makes. */
package sqlite;

public interface ClientResult {
}
