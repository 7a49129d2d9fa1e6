/*
 * Bridges the collage view's edit-mode callback to the magazine activity, switching its bottom
 * area between two panels.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;
import com.lorvevio.photocollagemaker.picturecollage.collage.lib.collage.CollageView;

/** A cell picked for editing opens the single-photo tools; leaving edit mode brings the bottom bar back. */
public class SelectedEditListener implements CollageView.SelectedEditListener {
    public final MagzineActivity activity;

    public SelectedEditListener(MagzineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEditModeChanged(boolean edit) {
        // True swaps to the single-photo tools and false restores the bottom bar, so every mode
        // change ends with one of the two shown.
        if (edit) {
            activity.showSinglePicView();
        } else {
            activity.showBottomBar();
        }
    }
}
