// Stand-in for a part of androidx transition, named by the bundled library internals in package unnamed.
package unnamed;

public abstract class TransitionListenerAdapter {
    public void onTransitionStart(Transition2 transition) {
    }

    public void onTransitionEnd(Transition2 transition) {
    }

    public void onTransitionCancel(Transition2 transition) {
    }
}
