/*
 * Finishes an ActionBarDelegate's action-bar animation when it ends. Mode 0 puts any shifted
 * content and the container back to zero translation, hides the container and clears its
 * transitioning flag and currentAnimator. It then ends a pending action mode with its callback and
 * asks the overlay layout to re-apply window insets. Any other mode only clears currentAnimator
 * and re-lays out the container.
 */
package app.support;

import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import androidx.core.view.ViewCompat;

import animation.AnimationEndAdapter;

import actionmode.ActionModeHandle;

public final class ActionBarAnimatorListener extends AnimationEndAdapter {
    public final int mode;
    public final ActionBarDelegate owner;

    public ActionBarAnimatorListener(ActionBarDelegate owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override // animation.AnimationEndAdapter
    public final void onAnimationEnd() {
        // mode 0 finishes hiding the action bar container
        if (this.mode == 0) {
            ActionBarDelegate actionBarDelegate = this.owner;
            // Translations are reset only when hideContent is set and a content view exists, so
            // both views start from rest at the next show.
            if (actionBarDelegate.hideContent) {
                View view = actionBarDelegate.contentView;
                if (view != null) {
                    view.setTranslationY(0.0f);
                    actionBarDelegate.actionBarContainer.setTranslationY(0.0f);
                }
            }
            // GONE, so the container stops taking up layout space once it is hidden.
            actionBarDelegate.actionBarContainer.setVisibility(View.GONE);
            actionBarDelegate.actionBarContainer.setTransitioning(false);
            // A null currentAnimator tells the delegate that no action-bar animation is running.
            actionBarDelegate.currentAnimator = null;
            ActionModeHandle actionModeHandle = actionBarDelegate.actionMode;
            if (actionModeHandle != null) {
                // Both references are cleared after finish, so the same action mode is not
                // finished a second time.
                actionModeHandle.finish(actionBarDelegate.actionModeCallback);
                actionBarDelegate.actionModeCallback = null;
                actionBarDelegate.actionMode = null;
            }
            ActionBarOverlayLayout actionBarOverlayLayout = actionBarDelegate.overlayLayout;
            if (actionBarOverlayLayout != null) {
                // The container no longer takes up space, so insets are dispatched again for the
                // overlay to re-measure.
                ViewCompat.requestApplyInsets(actionBarOverlayLayout);
            }
        } else {
            this.owner.currentAnimator = null;
            this.owner.actionBarContainer.requestLayout();
        }
    }
}
