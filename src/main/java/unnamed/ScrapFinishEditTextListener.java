/*
 * When text editing ends, removes the panel from the root layout and clears the activity's
 * reference to it, makes the surface view visible, then refreshes the text sticker.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * Closes the scrapbook's text panel and shows the page with the new text again.
 */
public class ScrapFinishEditTextListener implements TextPanel.FinishEditTextCall {
    public final ScrapBookActivity activity;

    public ScrapFinishEditTextListener(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        ScrapBookActivity.getRootLayout(activity).removeView(ScrapBookActivity.getScrapPanel(activity));
        // Cleared so the activity no longer holds the removed panel.
        ScrapBookActivity.setScrapPanel(activity, null);
        // The surface is shown again before the sticker refresh.
        ScrapBookActivity.getScrapView(activity).getSurfaceView().setVisibility(View.VISIBLE);
        ScrapBookActivity.getScrapView(activity).refreshTextSticker();
    }
}
