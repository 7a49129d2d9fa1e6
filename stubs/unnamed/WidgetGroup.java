// Stand-in for a part of the androidx constraintlayout solver, named by the bundled library internals in package unnamed.
package unnamed;

public class WidgetGroup {
    public WidgetGroup(ConstraintWidget first, int orientation, boolean isRtl) {
    }
}
