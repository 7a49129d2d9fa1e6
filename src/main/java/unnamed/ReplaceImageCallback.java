package unnamed;

import android.graphics.Bitmap;
import android.net.Uri;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

/** The photo picked to replace the selected cell's photo. */
public class ReplaceImageCallback implements BitmapCallback {
    public final TemplateCollageActivity activity;
    public final Uri uri;

    public ReplaceImageCallback(TemplateCollageActivity activity, Uri uri) {
        this.activity = activity;
        this.uri = uri;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap) {
        TemplateCollageActivity.getCollageOperation(activity).setSelectedImage(bitmap, uri);
    }
}
