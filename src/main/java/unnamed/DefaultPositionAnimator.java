/*
 * The offset grows as 1-(1-t)^2 of the distance, with t capped at 1. At half the duration it is
 * already 75% of the way.
 */
package unnamed;

/**
 * Eases out: fast at first, slowing to the end.
 */
public class DefaultPositionAnimator implements PositionAnimator {
    @Override
    public double offset(double elapsed, double duration, double distance) {
        double t = Math.min(1, elapsed / duration);
        return distance * (1 - (1 - t) * (1 - t));
    }
}
