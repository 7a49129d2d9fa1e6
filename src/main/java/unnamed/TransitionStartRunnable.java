/*
 * Handles the entering side of a fragment transition when run. It collects the incoming named
 * views, adds them and the scene root to the transitioning views, and fires the shared element
 * callback for the fragment pair. When an enter transition exists, it retargets that transition
 * and sets its epicenter from a chosen incoming view.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransitionImpl;

import java.util.ArrayList;

public final class TransitionStartRunnable implements Runnable {
    public final View sceneRoot;
    public final Object enterTransition;
    /**
     * Rect handed to setEpicenter along with the chosen incoming view.
     */
    public final Rect epicenter;
    /**
     * Views the enter transition currently targets; they are swapped out by replaceTargets below.
     */
    public final ArrayList enteringViews;
    public final boolean isPop;
    public final Fragment inFragment;
    public final Fragment outFragment;
    public final Object overlayTransition;
    public final FragmentTransitionHelper.ViewSelector viewSelector;
    public final FragmentTransitionImpl impl;
    public final ArrayMap namedViews;
    /**
     * Shared list this runnable adds to, so the caller sees the added views after it runs.
     */
    public final ArrayList transitioningViews;

    public TransitionStartRunnable(FragmentTransitionImpl impl, ArrayMap namedViews, Object enterTransition, FragmentTransitionHelper.ViewSelector viewSelector, ArrayList transitioningViews, View sceneRoot, Fragment inFragment, Fragment outFragment, boolean isPop, ArrayList enteringViews, Object overlayTransition, Rect epicenter) {
        this.impl = impl;
        this.namedViews = namedViews;
        this.enterTransition = enterTransition;
        this.viewSelector = viewSelector;
        this.transitioningViews = transitioningViews;
        this.sceneRoot = sceneRoot;
        this.inFragment = inFragment;
        this.outFragment = outFragment;
        this.isPop = isPop;
        this.enteringViews = enteringViews;
        this.overlayTransition = overlayTransition;
        this.epicenter = epicenter;
    }

    @Override // java.lang.Runnable
    public void run() {
        ArrayMap<String, View> inMap = FragmentTransitionHelper.findNamedViews(this.impl, this.namedViews, this.enterTransition, this.viewSelector);
        // When no named views are found, neither they nor the scene root are added to the list.
        if (inMap != null) {
            this.transitioningViews.addAll(inMap.values());
            this.transitioningViews.add(this.sceneRoot);
        }
        // Called even when inMap is null.
        FragmentTransitionHelper.callSharedElementStartEnd(this.inFragment, this.outFragment, this.isPop, inMap, false);
        if (this.enterTransition != null) {
            // Swaps the entering views for the transitioning views as the enter transition's
            // targets.
            this.impl.replaceTargets(this.enterTransition, this.enteringViews, this.transitioningViews);
            View inEpicenterView = FragmentTransitionHelper.getInEpicenterView(inMap, this.viewSelector, this.overlayTransition, this.isPop);
            // The epicenter is set only when an incoming view was chosen; otherwise the
            // transition's epicenter is left unchanged.
            if (inEpicenterView != null) {
                this.impl.setEpicenter(inEpicenterView, this.epicenter);
            }
        }
    }
}
