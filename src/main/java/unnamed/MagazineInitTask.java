/*
 * Builds the text editing panel for the magazine screen. It creates a TextPanel, wires its finish
 * callback, attaches it to the root layout and initializes it. It then links the panel's text view
 * to the collage surface with touch results on, and hides that surface.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;

public class MagazineInitTask implements Runnable {
    public final MagzineActivity activity;

    public MagazineInitTask(MagzineActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        MagzineActivity.setDialogView(this.activity, new TextPanel(this.activity.getApplicationContext()));
        // The listener gets this task, which gives the finish callback a path back to the
        // activity.
        MagzineActivity.getDialogView(this.activity).setFinishEditTextCall(new FinishEditTextListener(this));
        MagzineActivity.getRootLayout(this.activity).addView(MagzineActivity.getDialogView(this.activity));
        // init runs only after the panel has been added to the root layout.
        MagzineActivity.getDialogView(this.activity).init();
        MagzineActivity.getDialogView(this.activity).getShowTextView().setStickerCanvasView(MagzineActivity.getCollageOperationView(this.activity).getSurfaceView());
        MagzineActivity.getDialogView(this.activity).getShowTextView().setIsTouchResult(true);
        // The surface keeps its layout space but is not drawn.
        MagzineActivity.getCollageOperationView(this.activity).getSurfaceView().setVisibility(View.INVISIBLE);
    }
}
