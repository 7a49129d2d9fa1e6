/*
 * When run, sets the touch result of the given view's sticker canvas to true; the canvas is looked
 * up at run time.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

public class TouchResultNotifier implements Runnable {
    public final CollageOperationView view;

    public TouchResultNotifier(CollageOperationView view) {
        this.view = view;
    }

    @Override
    public void run() {
        CollageOperationView.getStickerCanvas(view).setTouchResult (true);
    }
}
