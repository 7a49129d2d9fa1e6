/*
 * Listener told when a tracked view is hidden or shown.
 */
package unnamed;

import android.view.View;

public interface ViewVisibilityListener extends ViewEventListener {
    void onViewHidden(View view);

    void onViewShown(View view);
}
