/*
 * Stores the crop view's cropped bitmap under the key "cutout.png", clears the shared clip path,
 * then sends message 0 to the activity's handler.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;

/**
 * Crops the photo to the crop frame on a worker thread; a rectangle has no clip path.
 */
public class CropImageTask implements Runnable {
    public final CutoutPanelClickListener holder;

    public CropImageTask(CutoutPanelClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        CutoutActivity activity = holder.activity;
        BitmapStore.put("cutout.png", CutoutActivity.getCropImageView(activity).getCroppedBitmap());
        // Cleared so that a clip path left by an earlier shape cut through CutoutMaskTask is not
        // applied to this rectangular result.
        CollageQuickApplication.clipPath = null;
        // Sent last, after both shared values are written, so the main thread reads a complete
        // result.
        activity.handler.sendEmptyMessage(0);
    }
}
