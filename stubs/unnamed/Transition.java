// Stand-in for a part of androidx transition, named by the bundled library internals in package unnamed.
package unnamed;

public class Transition {
    public void onTransitionEnd() {
    }

    public void runAnimators() {
    }

    public void removeListener(TransitionListenerAdapter listener) {
    }

    public static class Callback {
    }
}
