/*
 * Runnable that sets the touch result of the ScrapView's sticker view to false when run, the
 * opposite of what CollageRefreshTask sets on its sticker canvas.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.scrapbook.widget.ScrapView;

public class ScrapTouchResetTask implements Runnable {
    public final ScrapView scrapView;

    public ScrapTouchResetTask(ScrapView scrapView) {
        this.scrapView = scrapView;
    }

    @Override
    public void run() {
        ScrapView.stickerViewOf(this.scrapView).setTouchResult(false);
    }
}
