// Stand-in for a part of the androidx constraintlayout solver, named by the bundled library internals in package unnamed.
package unnamed;

public interface Guideline {
    void addToSolver(LinearSystem system);
}
