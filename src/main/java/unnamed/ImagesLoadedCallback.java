/*
 * Recycles every bitmap of a finished batch load and keeps none of them, so the batch only frees
 * memory.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lorvevio.photocollagemaker.picturecollage.activity.TemplateCollageActivity;

import java.util.List;

/** The grid editor loads each cell itself, so the batch of photos is only freed. */
public class ImagesLoadedCallback implements BatchBitmapLoader.LoadListener {
    public final TemplateCollageActivity activity;

    public ImagesLoadedCallback(TemplateCollageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagesLoaded(List<Bitmap> bitmaps) {
        for (Bitmap bitmap : bitmaps) {
            // Skips null entries and bitmaps that are already recycled, so a failed load or the
            // same bitmap listed twice does not make it throw.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
    }
}
