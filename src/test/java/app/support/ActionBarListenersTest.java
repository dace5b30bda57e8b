/*
 * Checks two action bar listeners: the animator listener's end handling, on a real activity's
 * delegate, and the button listener's message to a bare controller's handler.
 */
package app.support;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.os.*;
import android.view.*;
import com.garrolio.MapsAndCompass.utils.appHelp;
import java.lang.reflect.Proxy;
import java.util.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ActionBarListenersTest {
    @Test
    public void animationEndFinishesHideOrShow() {
        ActionBarDelegate d = Robolectric.buildActivity(appHelp.class).setup().get().getActionBarDelegate();
        List<String> told = new ArrayList<>();
        // Hiding with offsets of 5 makes each reset to 0 visible.
        d.hideContent = true;
        d.contentView.setTranslationY(5);
        d.actionBarContainer.setTranslationY(5);
        d.actionBarContainer.setTransitioning(true);
        d.currentAnimator = new ValueAnimator();
        d.actionMode = new actionmode.ActionModeHandle();
        // A proxy records which callback methods run, so the test sees that only
        // onDestroyActionMode is called.
        d.actionModeCallback = Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{ActionMode.Callback.class},
                (p, m, args) -> {
                    told.add(m.getName());
                    return null;
                });
        // Ending a hide resets both translations, sets the container GONE, clears its
        // transitioning flag and the animator, and ends the action mode, nulling it and its
        // callback.
        new ActionBarAnimatorListener(d, 0).onAnimationEnd();
        assertEquals(0, d.contentView.getTranslationY(), 0);
        assertEquals(0, d.actionBarContainer.getTranslationY(), 0);
        assertEquals(View.GONE, d.actionBarContainer.getVisibility());
        assertFalse(d.actionBarContainer.transitioning);
        assertNull(d.currentAnimator);
        assertEquals(List.of("onDestroyActionMode"), told);
        assertNull(d.actionMode);
        assertNull(d.actionModeCallback);

        d.currentAnimator = new ValueAnimator();
        // Ending with type 1 is only checked for clearing the animator.
        new ActionBarAnimatorListener(d, 1).onAnimationEnd();
        assertNull(d.currentAnimator);
    }

    @Test
    public void buttonTapSendsCurrentItem() {
        ActionBarController c = new ActionBarController();
        List<Message> got = new ArrayList<>();
        // The message is copied because the looper recycles the original once the callback
        // returns.
        c.handler = new Handler(Looper.getMainLooper(), m -> got.add(Message.obtain(m)));
        c.currentItem = new ActionBarItem();
        // The click posts a message with what 1 carrying the current item, delivered only when the
        // looper idles.
        new ActionButtonListener(c).onClick(null);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, got.get(0).what);
        assertSame(c.currentItem, got.get(0).obj);
    }
}
