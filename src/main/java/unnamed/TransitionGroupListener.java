/*
 * A transition listener that, when the transition starts, calls replaceTargets on the helper for
 * each of the enter, exit and shared transitions that is not null, passing that transition's own
 * view list and null. The other four callbacks do nothing.
 */
package unnamed;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

public class TransitionGroupListener implements Transition.TransitionListener {
    public TransitionGroupListener(TransitionTargetHelper transitionManager, Object enterTransition,
                                   ArrayList<View> enterViews, Object exitTransition, ArrayList<View> exitViews,
                                   Object sharedTransition, ArrayList<View> sharedViews) {
        this.transitionManager = transitionManager;
        this.enterTransition = enterTransition;
        this.enterTargets = enterViews;
        this.exitTransition = exitTransition;
        this.exitTargets = exitViews;
        this.sharedTransition = sharedTransition;
        this.sharedTargets = sharedViews;
    }

    @Override
    public void onTransitionStart(Transition elementsTransition) {
        // A null transition is skipped, so a group may hold any subset of the three. The view
        // lists are kept by reference, so changes the caller makes before the start are seen here.
        if (this.enterTransition != null) {
            this.transitionManager.replaceTargets(this.enterTransition, this.enterTargets, null);
        }
        if (this.exitTransition != null) {
            this.transitionManager.replaceTargets(this.exitTransition, this.exitTargets, null);
        }
        if (this.sharedTransition != null) {
            this.transitionManager.replaceTargets(this.sharedTransition, this.sharedTargets, null);
        }
    }

    @Override
    public void onTransitionEnd(Transition transition) {
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }

    public final Object enterTransition;
    public final Object exitTransition;
    public final Object sharedTransition;
    public final ArrayList<View> enterTargets;
    public final ArrayList<View> exitTargets;
    public final ArrayList<View> sharedTargets;
    public final TransitionTargetHelper transitionManager;
}
