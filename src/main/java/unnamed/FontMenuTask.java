/*
 * Opens a text panel over the grid collage editor and links it to the collage's canvas.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

/** Opens the text panel over the grid editor for a new text. */
public class FontMenuTask implements Runnable {
    public final TemplateCollageActivity activity;

    public FontMenuTask(TemplateCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // A new panel is built on each run, with the application context.
        TemplateCollageActivity.setPopupPanel(activity, new TextPanel(activity.getApplicationContext()));
        TemplateCollageActivity.getPopupPanel(activity).setFinishEditTextCall(new TextEditFinishCallback(this));
        // The panel is added to the root layout before init runs, and its shown text view is
        // linked to the canvas only after init.
        TemplateCollageActivity.getRootLayout(activity).addView(TemplateCollageActivity.getPopupPanel(activity));
        TemplateCollageActivity.getPopupPanel(activity).init();
        TemplateCollageActivity.getPopupPanel(activity).getShowTextView().setStickerCanvasView(TemplateCollageActivity.getCollageOperation(activity).getSurfaceView());
        // The canvas stays hidden while the panel is open; the finish callback set above is
        // registered for when editing ends.
        TemplateCollageActivity.getCollageOperation(activity).getSurfaceView().setVisibility(View.INVISIBLE);
    }
}
