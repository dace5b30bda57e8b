/*
 * On click, sends message 1 carrying the controller's currentItem to the controller's handler, so
 * the item is handled later on that handler's thread.
 */
package app.support;

import android.view.View;

public final class ActionButtonListener implements View.OnClickListener {
    public final ActionBarController owner;

    public ActionButtonListener(ActionBarController owner) {
        this.owner = owner;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ActionBarController actionBarController = this.owner;
        ActionBarItem item = actionBarController.currentItem;
        actionBarController.handler.obtainMessage(1, item).sendToTarget();
    }
}
