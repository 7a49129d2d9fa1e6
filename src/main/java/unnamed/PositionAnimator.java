package unnamed;

/**
 * Easing of an animated move.
 */
public interface PositionAnimator {
    /** How far of distance the move has gone after elapsed of duration milliseconds. */
    double offset(double elapsed, double duration, double distance);
}
