/*
 * Forwards an animation's end to the held Transition, then detaches itself so a later run of the
 * same animator doesn't call it again.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final Transition transition;

    public AnimationEndListener(Transition transition) {
        this.transition = transition;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.transition.onTransitionEnd();
        animator.removeListener(this);
    }
}
