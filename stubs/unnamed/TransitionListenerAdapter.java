// Stand-in for a part of androidx transition, named by the bundled library internals in package unnamed.
package unnamed;

public abstract class TransitionListenerAdapter {
    public void onTransitionStart(Transition transition) {
    }

    public void onTransitionEnd(Transition transition) {
    }

    public void onTransitionCancel(Transition transition) {
    }
}
