// Stand-in for a part of the androidx constraintlayout solver, named by the bundled library internals in package unnamed.
package unnamed;

public class LinearSystem {
    public boolean graphOptimized;
    public boolean optimizeWrap;

    public int getFlags() {
        return 0;
    }

    public void minimize() {
    }

    public void reset() {
    }
}
