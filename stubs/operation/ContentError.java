/* Stand-in for WorkManager's operation failure state: the failure's cause. */
package operation;

import state.ViewState;

public class ContentError extends ViewState {
    public final Throwable cause;

    public ContentError(Throwable cause) {
        this.cause = cause;
    }
}
