/* Stand-in for Play services' task failure listener. */
package callbacks;

public interface FailureListener {
    void onResolutionError(Exception e);
}
