/*
 * Maps the collage view's two loading callbacks onto BaseActivity: onCollageLoading calls
 * showLoading and onCollageLoaded calls hideLoading. The indicator spans one load when the view
 * calls them in that order.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

/** Shows the editor's loading indicator while the collage loads. */
public class CollageLoadingListener implements CollageOperationView.CollageLoadingListener {
    public final BaseActivity activity;

    public CollageLoadingListener(BaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCollageLoaded() {
        activity.hideLoading();
    }

    @Override
    public void onCollageLoading() {
        activity.showLoading();
    }
}
