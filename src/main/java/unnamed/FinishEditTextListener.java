/*
 * Closes the magazine editor's text panel and brings back the sticker canvas.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;

/** When the magazine's text panel is done: the panel goes and the sticker canvas shows again. */
public class FinishEditTextListener implements TextPanel.FinishEditTextCall {
    public final MagzineActivity activity;

    /**
     * Both constructors only take the activity from the task that opened the panel.
     */
    public FinishEditTextListener(MagazineInitTask task) {
        this.activity = task.activity;
    }

    public FinishEditTextListener(StickerRunnable task) {
        this.activity = task.activity;
    }

    @Override
    public void onFinish() {
        // The panel is removed first, then the canvas is shown again.
        MagzineActivity.getRootLayout(activity).removeView(MagzineActivity.getDialogView(activity));
        MagzineActivity.getCollageOperationView(activity).getSurfaceView().setVisibility(View.VISIBLE);
        // Clearing the stored panel leaves the activity with no reference to the removed view.
        MagzineActivity.setDialogView(activity, null);
    }
}
