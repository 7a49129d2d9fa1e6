package unnamed;


import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * A background from the lists becomes the page's background.
 */
public class BgItemClickListener implements ScrapBgImageView.BgItemSelectListener {
    public final ScrapBookActivity activity;

    public BgItemClickListener(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBgItemSelected(BaseThumbnail res) {
        ScrapBookActivity.setSelectedRes(activity, res);
        ScrapBookActivity.getScrapView(activity).setBgBitmap(res.getBitmap());
    }
}
