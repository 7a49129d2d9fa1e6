/*
 * Passes the seek bar's 0 to 100 value unchanged to the scrapbook view's setScrapStickerRound,
 * once per change, including changes made by code.
 */
package unnamed;


import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * Rounds the photos' corners as the seek bar moves.
 */
public class AdjustBarProgressListener implements AdjustBar.Listener {
    public final ScrapBookActivity activity;

    public AdjustBarProgressListener(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgress(int progress) {
        ScrapBookActivity.getScrapView(activity).setScrapStickerRound(progress);
    }
}
