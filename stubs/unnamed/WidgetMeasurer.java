// Stand-in for a part of the androidx constraintlayout solver, named by the bundled library internals in package unnamed.
package unnamed;

public class WidgetMeasurer {
    public static boolean[] flags;

    public static void measure(ConstraintContainer container, LinearSystem system, ConstraintWidget widget) {
    }
}
