/* Stand-in for WorkManager's operation success state. */
package operation;

import state.ViewState;

public class ContentLoaded extends ViewState {
}
