/*
 * Handles a blur item click by starting a new thread that runs BlurBackgroundTask with the item.
 */
package unnamed;


import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * A blurred photo picked as background: it is built off the main thread.
 */
public class ScrapBlurBackgroundListener implements BlurAdapter.BlurItemClickListener {
    public final ScrapBookActivity activity;

    public ScrapBlurBackgroundListener(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onBlurItemClick(BaseThumbnail res) {
        // The cast throws ClassCastException unless the item is a UriImageSource, and each click
        // starts a separate thread.
        new Thread(new BlurBackgroundTask(this, (UriImageSource) res)).start();
    }
}
