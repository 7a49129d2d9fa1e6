package unnamed;

public class RunNextTransitionListener extends TransitionListenerAdapter {
    
    public final TransitionGroup owner;
    public final Transition2 target;
    
    public RunNextTransitionListener(TransitionGroup owner, Transition2 transition){
        this.owner = owner;
        this.target = transition;
    }
    
    /**
     * Starts the target's animators when the observed transition ends, then unregisters so this
     * runs once.
     */
    @Override
    public void onTransitionEnd(Transition2 t) {
        target.runAnimators();
        t.removeListener(this);
    }
    
    
}
