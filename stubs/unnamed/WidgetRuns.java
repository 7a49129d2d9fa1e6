// Stand-in for a part of the androidx constraintlayout solver, named by the bundled library internals in package unnamed.
package unnamed;

public class WidgetRuns {
    public WidgetRuns(ConstraintContainer container) {
    }

    public void invalidateHorizontal() {
    }

    public void invalidateVertical() {
    }

    /**
     * The resolve methods always return false and the invalidate methods do nothing, unlike the
     * constraintlayout solver.
     */
    public boolean resolveDimension(boolean fixedHorizontal, int pass) {
        return false;
    }

    public boolean resolveHorizontalRuns(boolean fixedHorizontal) {
        return false;
    }

    public boolean resolveVerticalRuns(boolean fixedVertical) {
        return false;
    }

    public void setMeasureStrategy(LinearSystemAnalyzer.MeasureStrategy strategy) {
    }
}
