/* Stand-in for Play services' task cancellation listener. */
package callbacks;

import tasks.CancelEvent;

public interface CompletionListener {
    void onCancelled(CancelEvent event);
}
