// Stand-in for a part of the androidx constraintlayout solver, named by the bundled library internals in package unnamed.
package unnamed;

public class LinearSystemAnalyzer {
    public LinearSystemAnalyzer(ConstraintContainer container) {
    }

    public void analyze(ConstraintContainer container) {
    }

    public void layout(ConstraintContainer container, int optimizationLevel, int widthMode, int widthSize, int heightMode, int heightSize, int lastMeasureWidth, int lastMeasureHeight, int paddingX, int paddingY) {
    }

    public interface MeasureStrategy {
    }
}
