/*
 * Dispatches an action from the single-item bar. Flip mirrors the item horizontally; cut opens
 * CutoutActivity for the current sticker's image; zoom in brings the item to the front; every
 * other action sends it backward.
 */
package unnamed;

import android.content.Intent;

import com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * The single-item bar's actions on the selected item.
 */
public class ScrapSinglePicListener implements FlipEditor.Listener {
    public final ScrapBookActivity activity;

    public ScrapSinglePicListener(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAction(FlipEditor.ZoomAction action) {
        if (action == FlipEditor.ZoomAction.FLIP) {
            ScrapBookActivity.getScrapView(activity).flipHorizontal();
        } else if (action == FlipEditor.ZoomAction.PIC_CUT) {
            Intent intent = new Intent(activity, CutoutActivity.class);
            // toString throws if getCurrentStickerUri returns null.
            intent.putExtra("uri", ScrapBookActivity.getScrapView(activity).getCurrentStickerUri().toString());
            intent.putExtra("iconScrapCropSize", activity.computeThumbSize());
            intent.putExtra("isChange", true);
            // The cutout result comes back to the activity under request code 6, with isChange
            // marking it as a change to an existing sticker.
            activity.startActivityForResult(intent, 6);
        } else if (action == FlipEditor.ZoomAction.ZOOM_IN) {
            ScrapBookActivity.getScrapView(activity).bringToFront();
        } else {
            // Any action not matched above ends up here.
            ScrapBookActivity.getScrapView(activity).sendBackward();
        }
    }
}
