package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.scrapbook.widget.ScrapView;

public class ScrapViewRefresher implements Runnable {

    public final ScrapView scrapView;

    public ScrapViewRefresher(ScrapView scrapView) {
        this.scrapView = scrapView;
    }

    @Override
    public void run() {
        // Invalidated both before and after selection. Touches views, so it must run on the UI
        // thread.
        ScrapView.stickerViewOf(scrapView).invalidate();
        ScrapView.stickerViewOf(scrapView).findFocus();
        ScrapView.stickerViewOf(scrapView).setSelected(true);
        scrapView.setScrapTouchResult(true);
        ScrapView.stickerViewOf(scrapView).invalidate();
    }
}
