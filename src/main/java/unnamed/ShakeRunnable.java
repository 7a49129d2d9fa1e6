/*
 * Reaches the scrapbook view through the shake listener's activity and invalidates it, so the next
 * draw pass paints the new background.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * Redraws the page after a shake changed its background.
 */
public class ShakeRunnable implements Runnable {
    public final ScrapBookShakeListener listener;

    public ShakeRunnable(ScrapBookShakeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        ScrapBookActivity.getScrapView(listener.activity).invalidate();
    }
}
