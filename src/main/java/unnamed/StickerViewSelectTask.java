/*
 * Runnable that acts on a scrap view's sticker view when it runs, redrawing it and turning on
 * selection and touch handling together.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.scrapbook.widget.ScrapView;

/**
 * Holds only the scrap view; each step looks the sticker view up again, so it acts on whatever the
 * scrap view holds when it runs.
 */
public class StickerViewSelectTask implements Runnable {
    public final ScrapView scrapView;

    public StickerViewSelectTask(ScrapView scrapView1) {
        this.scrapView = scrapView1;
    }

    /**
     * Redraws the sticker view and marks it selected and touch-active; the findFocus result is
     * discarded.
     */
    @Override
    public void run() {
        ScrapView.stickerViewOf(this.scrapView).invalidate();
        ScrapView.stickerViewOf(this.scrapView).findFocus();
        ScrapView.stickerViewOf(this.scrapView).setSelected(true);
        ScrapView.stickerViewOf(this.scrapView).setTouchResult(true);
    }
}
