/*
 * Marks a scrap view's sticker as selected: it redraws the sticker view, sets it selected, records
 * a true touch result on the scrap view and redraws again.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.scrapbook.widget.ScrapView;

public class ScrapInvalidateRunnable implements Runnable {

  public final ScrapView scrapView;

  public ScrapInvalidateRunnable(ScrapView scrapView) {
    this.scrapView = scrapView;
  }

  @Override
  public void run() {
    ScrapView.stickerViewOf(this.scrapView).invalidate();
    ScrapView.stickerViewOf(this.scrapView).findFocus();
    ScrapView.stickerViewOf(this.scrapView).setSelected(true);
    this.scrapView.setScrapTouchResult(true);
    // The second invalidate comes after the selected state and touch result change, so the next
    // frame draws them.
    ScrapView.stickerViewOf(this.scrapView).invalidate();
  }
}
