/*
 * Runnable that takes the sticker canvas of the given CollageOperationView and redraws it, calls
 * findFocus on it, marks it selected and sets its touch result to true.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

public class CollageRefreshTask implements Runnable {
    public final CollageOperationView collageOperationView;

    public CollageRefreshTask(CollageOperationView collageOperationView) {
        this.collageOperationView = collageOperationView;
    }

    @Override
    public void run() {
        // The canvas is fetched anew for each step, so every call acts on whatever canvas the view
        // holds at run time.
        CollageOperationView.getStickerCanvas(this.collageOperationView).invalidate();
        CollageOperationView.getStickerCanvas(this.collageOperationView).findFocus();
        CollageOperationView.getStickerCanvas(this.collageOperationView).setSelected(true);
        CollageOperationView.getStickerCanvas(this.collageOperationView).setTouchResult(true);
    }
}
