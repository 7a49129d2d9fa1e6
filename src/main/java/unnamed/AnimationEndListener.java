package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public class AnimationEndListener extends AnimatorListenerAdapter {
    public final Transition2 transition;

    public AnimationEndListener(Transition2 transition) {
        this.transition = transition;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.transition.onTransitionEnd();
        animator.removeListener(this);
    }
}
