/* Stand-in for a session library's handler interface: a marker that ResourceTypedArray implements. */
package session;

public interface SessionHandler {
}
