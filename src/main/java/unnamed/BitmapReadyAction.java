/*
 * Runs the last step of a blur-background load. It takes the activity from the task's listener,
 * applies the bitmap, records the task's source as the selected background, then hides the loading
 * indicator.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

/**
 * On the main thread: the built blurred photo becomes the background.
 */
public class BitmapReadyAction implements Runnable {
    public final BlurBackgroundTask task;
    public final Bitmap bitmap;

    public BitmapReadyAction(BlurBackgroundTask task, Bitmap bitmap) {
        this.task = task;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        ScrapBookActivity activity = task.listener.activity;
        // A null bitmap leaves the background and selection unchanged, but the loading indicator
        // is hidden either way.
        if (bitmap != null) {
            ScrapBookActivity.getScrapView(activity).setBgBitmap(bitmap);
            ScrapBookActivity.setSelectedRes(activity, task.bitmapSource);
        }
        ScrapBookActivity.triggerHideLoading(activity);
    }
}
