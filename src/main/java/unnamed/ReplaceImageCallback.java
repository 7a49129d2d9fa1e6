/*
 * A bitmap callback built for exactly one of two editors: each constructor sets its own activity
 * field and leaves the other null. When the bitmap loads, the non-null activity supplies its
 * CollageOperationView, which gets the bitmap and the source uri for the selected cell.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.lorvevio.photocollagemaker.picturecollage.activity.MagzineActivity;
import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;
import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

/** The photo picked to replace the selected cell's photo, in the grid or the magazine editor. */
public class ReplaceImageCallback implements BitmapCallback {
    public final TemplateCollageActivity activity;
    public final MagzineActivity magzineActivity;
    public final Uri uri;

    public ReplaceImageCallback(TemplateCollageActivity activity, Uri uri) {
        this.activity = activity;
        this.magzineActivity = null;
        this.uri = uri;
    }

    public ReplaceImageCallback(MagzineActivity activity, Uri uri) {
        this.activity = null;
        this.magzineActivity = activity;
        this.uri = uri;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        // The template activity is checked first; after the magazine constructor it is null, so
        // the magazine view is used.
        CollageOperationView view = activity != null ? TemplateCollageActivity.getCollageOperation(activity)
                : MagzineActivity.getCollageOperationView(magzineActivity);
        view.setSelectedImage(bitmap, uri);
    }
}
