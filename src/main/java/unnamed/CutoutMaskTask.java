/*
 * Stores the cutout layout's result bitmap under "cutout.png", puts its clip path in shared
 * application state and sets the initialized flag, then messages the handler with 0. The clip path
 * is what sets this apart from CropImageTask, which clears it.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.CutoutActivity;
import com.lorvevio.photocollagemaker.picturecollage.application.CollageQuickApplication;

/**
 * Cuts the photo by the outline or shape on a worker thread and leaves the result where the
 * scrapbook reads it.
 */
public class CutoutMaskTask implements Runnable {
    public final CutoutPanelClickListener holder;

    public CutoutMaskTask(CutoutPanelClickListener holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        CutoutActivity activity = holder.activity;
        BitmapStore.put("cutout.png", CutoutActivity.getCutoutLayout(activity).getResultBitmap());
        CollageQuickApplication.clipPath = CutoutActivity.getCutoutLayout(activity).getPath();
        CollageQuickApplication.initialized = true;
        // Sent after all shared state is written, so the main thread reads a complete result.
        activity.handler.sendEmptyMessage(0);
    }
}
