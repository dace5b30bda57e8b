/* Stand-in for a connection library's listener interface: a marker that ResourceTypedArray implements. */
package connection;

public interface ConnectionListener {
}
