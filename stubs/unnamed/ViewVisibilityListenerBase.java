// Stand-in for a part of androidx transition, named by the bundled library internals in package unnamed.
package unnamed;

import android.view.ViewGroup;

public class ViewVisibilityListenerBase {
    public static ViewVisibilityListener create(ViewGroup viewGroup) {
        return null;
    }
}
