/*
 * Runs the steps that open the text-editing panel for a sticker on the scrapbook screen. It
 * creates a new text panel, hooks up its finish-edit listener, adds it to the root layout and
 * loads the sticker text. It then points the panel's preview at the scrap view's drawing surface
 * and hides that surface. The panel must be stored on the activity first, because each later step
 * fetches it back from there.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

public class ScrapBookSetupTask implements Runnable {
    public final ScrapBookActivity activity;
    public final TextDrawer sticker;

    public ScrapBookSetupTask(ScrapBookActivity activity, TextDrawer sticker) {
        this.activity = activity;
        this.sticker = sticker;
    }

    @Override
    public void run() {
        ScrapBookActivity.setScrapPanel(activity, new TextPanel(activity.getApplicationContext()));
        ScrapBookActivity.getScrapPanel(activity).setFinishEditTextCall(new ScrapFinishEditTextListener(activity));
        ScrapBookActivity.getRootLayout(activity).addView(ScrapBookActivity.getScrapPanel(activity));
        ScrapBookActivity.getScrapPanel(activity).setTextItem(sticker);
        // The preview draws onto the scrap surface, which is then hidden while editing.
        ScrapBookActivity.getScrapPanel(activity).getShowTextView().setStickerCanvasView(ScrapBookActivity.getScrapView(activity).getSurfaceView());
        ScrapBookActivity.getScrapView(activity).getSurfaceView().setVisibility(View.INVISIBLE);
    }
}
