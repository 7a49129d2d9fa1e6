/*
 * Passes ScrapBgImageView's show-list event on to the scrapbook activity, which toggles its back
 * menu each time a background list opens.
 */
package unnamed;


import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * A background list is open: shows the bar that steps back to the types.
 */
public class OnShowListListener implements ScrapBgImageView.OnShowListListener {
    public final ScrapBookActivity activity;

    public OnShowListListener(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onShowList() {
        ScrapBookActivity.triggerToggleBackMenu(activity);
    }
}
