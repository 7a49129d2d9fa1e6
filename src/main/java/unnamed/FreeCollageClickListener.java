/*
 * Home-screen click listener that asks the activity's permissionChecker for storage access,
 * handing it a GalleryPermissionListener around an ImageSelectHandler; what follows a grant or
 * denial is up to those classes.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.WellStartActivity;

/** Home's free collage button: the gallery for the scrapbook, once storage may be read. */
public class FreeCollageClickListener implements View.OnClickListener {
    public final WellStartActivity activity;

    public FreeCollageClickListener(WellStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.permissionChecker.checkFor(new GalleryPermissionListener(new ImageSelectHandler(activity)));
    }
}
