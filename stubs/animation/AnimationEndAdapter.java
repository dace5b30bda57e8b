/* Stand-in for the support library's ViewPropertyAnimatorListenerAdapter: an animator listener that only
   cares about the end of the animation. */
package animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public abstract class AnimationEndAdapter extends AnimatorListenerAdapter {
    public abstract void onAnimationEnd();

    @Override
    public void onAnimationEnd(Animator animation) {
        onAnimationEnd();
    }
}
