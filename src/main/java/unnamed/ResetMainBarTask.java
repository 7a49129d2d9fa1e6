/*
 * A Runnable that reads the scrapbook's aspect ratio when it runs and applies it again, so it uses
 * the ratio in effect at run time, not the one in effect when it was posted.
 */
package unnamed;


import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * Fits the page to the chosen ratio once the main bar is back.
 */
public class ResetMainBarTask implements Runnable {
    public final ScrapBookActivity activity;

    public ResetMainBarTask(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ScrapBookActivity.triggerApplyAspectRatio(activity, ScrapBookActivity.getAspectRatio(activity));
    }
}
