/*
 * Chains transitions: attached to one transition, it starts the next transition's animators when
 * the first one ends.
 */
package unnamed;

public class RunNextTransitionListener extends TransitionListenerAdapter {
    
    public final TransitionGroup owner;
    public final Transition target;
    
    public RunNextTransitionListener(TransitionGroup owner, Transition transition){
        this.owner = owner;
        this.target = transition;
    }
    
    /**
     * Starts the target's animators when the observed transition ends, then unregisters so this
     * runs once.
     */
    @Override
    public void onTransitionEnd(Transition t) {
        target.runAnimators();
        // The listener is removed from t, the transition that just ended, not from target.
        t.removeListener(this);
    }
    
    
}
