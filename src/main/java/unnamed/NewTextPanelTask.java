/*
 * Creates a TextPanel and registers it as the activity's scrap panel with a finish listener. It
 * then adds the panel to the root layout, initialises it, and links its text view to the page's
 * surface view.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * Opens the text panel over the editor for a new text.
 */
public class NewTextPanelTask implements Runnable {
    public final ScrapBookActivity activity;

    public NewTextPanelTask(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        TextPanel panel = ScrapBookActivity.setScrapPanel(activity, new TextPanel(activity.getApplicationContext()));
        panel.setFinishEditTextCall(new ScrapFinishEditTextListener(activity));
        ScrapBookActivity.getRootLayout(activity).addView(panel);
        panel.init();
        panel.getShowTextView().setStickerCanvasView(ScrapBookActivity.getScrapView(activity).getSurfaceView());
        panel.getShowTextView().setIsTouchResult(true);
        // The surface view is hidden, not removed, so the panel's text view still holds it as its
        // canvas view.
        ScrapBookActivity.getScrapView(activity).getSurfaceView().setVisibility(View.INVISIBLE);
    }
}
