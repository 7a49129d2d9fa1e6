package unnamed;

import android.graphics.Bitmap;

import java.util.List;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * Puts the loaded photos on the page and hides the loading view.
 */
public class MultiImageLoadCallback implements BatchBitmapLoader.LoadListener {
    public final ScrapBookActivity activity;

    public MultiImageLoadCallback(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagesLoaded(List<Bitmap> bitmaps) {
        ScrapBookActivity.triggerAddStickers(activity, bitmaps);
        ScrapBookActivity.triggerRefresh(activity);
    }
}
