/* Stand-in for the support SQLite open-helper factory: makes an open helper for a session. */
package sqlite;

public interface ClientFactory {
    ClientResult create(ClientSession session);
}
