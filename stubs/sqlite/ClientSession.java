/* Stand-in for the support SQLite open-helper configuration: the context and the database config. */
package sqlite;

public class ClientSession {
    public Object context;
    public Object config;

    public ClientSession(Object context, Object config) {
        this.context = context;
        this.config = config;
    }
}
