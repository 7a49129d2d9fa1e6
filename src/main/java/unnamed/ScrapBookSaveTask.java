package unnamed;

import android.graphics.Bitmap;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

public class ScrapBookSaveTask implements Runnable {

    public final BlurItemClickListener activity;
    public final UriImageSource bitmapSource;

    public ScrapBookSaveTask(BlurItemClickListener activityWrapper, UriImageSource source) {
        this.activity = activityWrapper;
        this.bitmapSource = source;
    }

    /**
     * The bitmap is built on whichever thread runs this task. The result is then handed to the UI
     * thread through BitmapReadyAction.
     */
    @Override
    public void run() {
        ScrapBookActivity.triggerInheritedAction(activity.activity);
        final Bitmap finalBitmap = bitmapSource.buildBitmap();
        activity.activity.runOnUiThread(new BitmapReadyAction(this, finalBitmap));
    }
    
}
