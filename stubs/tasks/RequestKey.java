/* Stand-in for Play services' task completion source: a pending result that can be failed. */
package tasks;

import apierrors.ApiResult;

public class RequestKey {
    /** The failure set by fail, null while pending. */
    public ApiResult failure;

    /**
     * A second call overwrites here; Play services throws once a task is complete.
     */
    public void fail(ApiResult result) {
        this.failure = result;
    }
}
