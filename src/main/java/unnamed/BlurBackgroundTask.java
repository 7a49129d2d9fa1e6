/*
 * Builds the full bitmap of one UriImageSource for the scrapbook's blurred background. It asks the
 * activity to show loading, builds on the running thread, then posts a BitmapReadyAction carrying
 * this task and the result.
 */
package unnamed;

import android.graphics.Bitmap;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

public class BlurBackgroundTask implements Runnable {

    public final ScrapBlurBackgroundListener listener;
    public final UriImageSource bitmapSource;

    public BlurBackgroundTask(ScrapBlurBackgroundListener listener, UriImageSource source) {
        this.listener = listener;
        this.bitmapSource = source;
    }

    /**
     * The bitmap is built on whichever thread runs this task. The result is then handed to the UI
     * thread through BitmapReadyAction.
     */
    @Override
    public void run() {
        // Loading is shown before the slow build starts, so the indicator covers the whole wait.
        ScrapBookActivity.triggerShowLoading(listener.activity);
        final Bitmap finalBitmap = bitmapSource.buildBitmap();
        listener.activity.runOnUiThread(new BitmapReadyAction(this, finalBitmap));
    }
    
}
