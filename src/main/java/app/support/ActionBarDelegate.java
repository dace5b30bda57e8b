/*
 * Builds a coloured bar that holds the activity's title, and once puts the activity's existing
 * content below it. The constructor makes the bar and styles the title. initActionBar moves every
 * child of android.R.id.content into a new FrameLayout, adds the bar and then that frame to an
 * ActionBarOverlayLayout, and records the frame as contentView. A non-null overlayLayout marks
 * that this move has already been done. Container lets a caller keep focus out of the bar while it
 * animates.
 */
package app.support;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import actionmode.ActionModeHandle;

import com.garrolio.MapsAndCompass.R;

/**
 * The activity's action bar: a bar with the screen's title, put above the activity's content by
 * initActionBar.
 */
public class ActionBarDelegate {
    public final Activity activity;
    public final Container actionBarContainer;
    public final TextView titleView;
    /** Whether the content moves with the bar when it hides. */
    public boolean hideContent;
    public View contentView;
    public Animator currentAnimator;
    public ActionModeHandle actionMode;
    public Object actionModeCallback;
    public ActionBarOverlayLayout overlayLayout;

    public ActionBarDelegate(Activity activity) {
        this.activity = activity;
        actionBarContainer = new Container(activity);
        actionBarContainer.setBackgroundColor(activity.getColor(R.color.bar));
        titleView = new TextView(activity);
        titleView.setTextColor(0xFFFFFFFF);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        // The pixel count for 16 dp. At density 2.0 it is 32 px. At density 1.33 it is 21.28,
        // which the cast truncates to 21.
        int pad = (int) (16 * activity.getResources().getDisplayMetrics().density);
        titleView.setPadding(pad, pad, pad, pad);
        actionBarContainer.addView(titleView);
    }

    /** Shows the title and moves the content under the bar; later calls change nothing. */
    public void initActionBar() {
        // A second pass would find only overlayLayout under root, and would wrap it inside yet
        // another frame.
        if (overlayLayout != null) {
            return;
        }
        titleView.setText(activity.getTitle());
        ViewGroup root = activity.findViewById(android.R.id.content);
        FrameLayout content = new FrameLayout(activity);
        // The loop always takes index 0 because each removal shifts the rest down. This drains
        // root in order and keeps that order inside content. Each child is removed before it is
        // added, because a view can have only one parent and addView throws otherwise.
        while (root.getChildCount() > 0) {
            View child = root.getChildAt(0);
            root.removeViewAt(0);
            content.addView(child);
        }
        overlayLayout = new ActionBarOverlayLayout(activity);
        overlayLayout.addView(actionBarContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        overlayLayout.addView(content, new ActionBarOverlayLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // The overlay becomes root's only child, so everything the activity had before now sits
        // under the bar.
        root.addView(overlayLayout);
        contentView = content;
    }

    /** The bar's view; while transitioning its children take no focus. */
    public static class Container extends FrameLayout {
        public boolean transitioning;

        public Container(Context context) {
            super(context);
        }

        public void setTransitioning(boolean transitioning) {
            this.transitioning = transitioning;
            // Blocking keeps focus away from the title and any other child during the move.
            // FOCUS_AFTER_DESCENDANTS gives the children first claim on focus again.
            setDescendantFocusability(transitioning ? FOCUS_BLOCK_DESCENDANTS : FOCUS_AFTER_DESCENDANTS);
        }
    }
}
