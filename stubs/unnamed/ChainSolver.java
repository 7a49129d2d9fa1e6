// Stand-in for a part of the androidx constraintlayout solver, named by the bundled library internals in package unnamed.
package unnamed;

public class ChainSolver {
    public static void applyChain(ConstraintContainer container, LinearSystem system, int orientation) {
    }
}
