package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.collage.scrapbook.widget.ScrapView;

public class ScrapTouchResetTask implements Runnable {
    public final ScrapView stickerView;

    public ScrapTouchResetTask(ScrapView stickerView) {
        this.stickerView = stickerView;
    }

    @Override
    public void run() {
        ScrapView.stickerViewOf(this.stickerView).setTouchResult(false);
    }
}
