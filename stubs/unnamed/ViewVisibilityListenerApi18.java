// Stand-in for a part of androidx transition, named by the bundled library internals in package unnamed.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public class ViewVisibilityListenerApi18 implements ViewVisibilityListener {
    public ViewVisibilityListenerApi18(ViewGroup viewGroup) {
    }

    @Override
    public void onViewHidden(View view) {
    }

    @Override
    public void onViewShown(View view) {
    }
}
