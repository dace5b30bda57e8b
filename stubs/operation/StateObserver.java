/* Stand-in for WorkManager's operation: the value it reports, and the state every operation
 * starts in. */
package operation;

import state.ViewState;

public interface StateObserver {
    ViewState INITIAL = new ViewState();

    String getValue();
}
