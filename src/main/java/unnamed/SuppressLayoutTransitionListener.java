/*
 * Suppresses layout on the scene root while a transition runs and lifts it on cancel or end. On
 * end it also removes itself from the transition that ended.
 */
package unnamed;

import android.transition.TransitionSet;
import android.view.ViewGroup;

public class SuppressLayoutTransitionListener extends TransitionListenerAdapter {
    public final ViewGroup sceneRoot;
    public final TransitionSet transition;
    public boolean mCanceled = false;

    public SuppressLayoutTransitionListener(TransitionSet transitionSet, ViewGroup viewGroup) {
        this.transition = transitionSet;
        this.sceneRoot = viewGroup;
    }

    @Override
    public void onTransitionStart(Transition transition) {
        ViewGroupUtils.setSuppressLayout(this.sceneRoot, true);
    }

    @Override
    public void onTransitionCancel(Transition transition) {
        ViewGroupUtils.setSuppressLayout(this.sceneRoot, false);
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        // Suppression is lifted on end unless mCanceled has been set.
        if (!this.mCanceled) {
            ViewGroupUtils.setSuppressLayout(this.sceneRoot, false);
        }
        // Removal uses the transition passed in, not the stored field.
        transition.removeListener(this);
    }
}
