/*
 * Opens a fresh text panel over a magazine page to edit a text sticker that is already there. The
 * finish listener is built from this runnable, so it can reach the same activity.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;

/** Opens the text panel on a text sticker of the magazine, to edit it. */
public class StickerRunnable implements Runnable {
    public final MagzineActivity activity;
    public final TextDrawer data;

    public StickerRunnable(MagzineActivity activity, TextDrawer data) {
        this.activity = activity;
        this.data = data;
    }

    @Override
    public void run() {
        // The new panel is stored on the activity first and then read back, so the finish listener
        // and other callbacks find this same panel.
        MagzineActivity.setDialogView(activity, new TextPanel(activity.getApplicationContext()));
        TextPanel panel = MagzineActivity.getDialogView(activity);
        panel.setFinishEditTextCall(new FinishEditTextListener(this));
        MagzineActivity.getRootLayout(activity).addView(panel);
        panel.setTextItem(data);
        panel.getShowTextView().setStickerCanvasView(MagzineActivity.getCollageOperationView(activity).getSurfaceView());
        panel.getShowTextView().setIsTouchResult(true);
        // The collage's sticker surface stays hidden while the panel is open; the panel's own text
        // view shows the text instead.
        MagzineActivity.getCollageOperationView(activity).getSurfaceView().setVisibility(View.INVISIBLE);
    }
}
