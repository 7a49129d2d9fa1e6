// Stand-in for a part of the androidx constraintlayout solver, named by the bundled library internals in package unnamed.
package unnamed;

import java.util.ArrayList;

public class WidgetContainer extends ConstraintWidget {
    /**
     * Left null here, whereas constraintlayout's widget container starts with an empty list.
     */
    public ArrayList<ConstraintWidget> mChildren;

    public void measure() {
    }
}
