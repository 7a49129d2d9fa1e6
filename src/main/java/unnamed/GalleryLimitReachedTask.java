/*
 * Runnable that shows a short toast naming the selection limit.
 */
package unnamed;

import android.widget.Toast;

import com.lorvevio.photocollagemaker.picturecollage.activity.GalleryActivity;

/**
 * Tells that no more photos can be picked.
 */
public class GalleryLimitReachedTask implements Runnable {
    public final GalleryActivity activity;

    public GalleryLimitReachedTask(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With maxSelect at 9, the toast reads "You can select up to 9 photos".
        Toast.makeText(activity, "You can select up to " + activity.maxSelect + " photos", Toast.LENGTH_SHORT).show();
    }
}
