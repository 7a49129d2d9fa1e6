/*
 * Records the chosen background item on the activity, then sets that item's bitmap as the scrap
 * view's background.
 */
package unnamed;


import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * A background from the lists becomes the page's background.
 */
public class ScrapBackgroundListener implements ScrapBgImageView.BgItemSelectListener {
    public final ScrapBookActivity activity;

    public ScrapBackgroundListener(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBgItemSelected(BaseThumbnail res) {
        ScrapBookActivity.setSelectedRes(activity, res);
        ScrapBookActivity.getScrapView(activity).setBgBitmap(res.getBitmap());
    }
}
