/*
 * Receives a batch of loaded bitmaps and hands them to run, which adds them as stickers and hides
 * the loading view. run happens either at once or after the scrap view's first layout. The bitmaps
 * wait in a field between those steps.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.ScrapBookActivity;

import java.util.List;

/**
 * Puts the loaded photos on the page and hides the loading view. The photos are sized to the
 * page, so before its first layout they wait for it.
 */
public class MultiImageLoadCallback implements BatchBitmapLoader.LoadListener, View.OnLayoutChangeListener, Runnable {
    public final ScrapBookActivity activity;
    public List<Bitmap> bitmaps;

    public MultiImageLoadCallback(ScrapBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImagesLoaded(List<Bitmap> bitmaps) {
        this.bitmaps = bitmaps;
        // A width of 0 means the view has not been laid out yet.
        if (ScrapBookActivity.getScrapView(activity).getWidth() == 0) {
            ScrapBookActivity.getScrapView(activity).addOnLayoutChangeListener(this);
        } else {
            run();
        }
    }

    @Override
    public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // The listener removes itself at the first layout change, so the stickers are added only
        // once. post runs them after the layout pass finishes.
        view.removeOnLayoutChangeListener(this);
        view.post(this);
    }

    @Override
    public void run() {
        ScrapBookActivity.triggerAddStickers(activity, bitmaps);
        ScrapBookActivity.triggerHideLoading(activity);
    }
}
