// Stand-in for a part of androidx fragment, named by the bundled library internals in package unnamed.
package unnamed;

import android.view.View;
import java.util.ArrayList;

public interface TransitionTargetHelper {
    void replaceTargets(Object transition, ArrayList<View> oldTargets, Object newTargets);
}
