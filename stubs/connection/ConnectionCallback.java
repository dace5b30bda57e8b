/* Stand-in for a connection library's callback: holds the listener it reports to. */
package connection;

public class ConnectionCallback {
    public final ConnectionListener listener;

    public ConnectionCallback(ConnectionListener listener) {
        this.listener = listener;
    }
}
