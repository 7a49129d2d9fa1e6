// Stand-in for a part of the androidx constraintlayout solver, named by the bundled library internals in package unnamed.
package unnamed;

public class ConstraintWidget {
    public DimensionBehavior[] dimensionBehaviors;
    public int x;
    public int y;
    public int minWidth;
    public int minHeight;

    public void addToSolver(LinearSystem system) {
    }

    public void updateFromSolver(LinearSystem system) {
    }

    public void updateSystem(LinearSystem system) {
    }

    public void setChildrenFlags(boolean updateHorizontal, boolean updateVertical) {
    }

    /**
     * Always 0, and setWidth is ignored, while ConstraintWidget returns the stored width, and 0
     * only when the widget is gone.
     */
    public int getWidth() {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public void setWidth(int width) {
    }

    public void setHeight(int height) {
    }

    public DimensionBehavior getHorizontalDimensionBehavior() {
        return null;
    }

    public DimensionBehavior getVerticalDimensionBehavior() {
        return null;
    }

    public void setHorizontalDimensionBehavior(DimensionBehavior behaviour) {
    }

    public void setVerticalDimensionBehavior(DimensionBehavior behaviour) {
    }

    public void applyLayoutFlags(int flags) {
    }

    public void reset() {
    }

    public enum DimensionBehavior {
        FIXED,
        WRAP_CONTENT
    }
}
