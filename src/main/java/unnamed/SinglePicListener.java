/*
 * Routes single-photo toolbar presses by button id to the magazine activity.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.R;
import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;

/** The magazine's single-photo tools: replace opens the gallery, back returns to the whole magazine. */
public class SinglePicListener implements SinglePicView.Listener {
    public final MagzineActivity activity;

    public SinglePicListener(MagzineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSinglePicAction(int buttonId) {
        // Only replace and back are handled; any other id, including the filter button's, does
        // nothing here.
        if (buttonId == R.id.btn_replace) {
            activity.openGallery();
        } else if (buttonId == R.id.btn_single_back) {
            activity.showBottomBar();
        }
    }
}
