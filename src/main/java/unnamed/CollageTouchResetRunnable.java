/*
 * Clears the touch result on the view's sticker canvas, then invalidates the view so it is redrawn
 * without that touch state.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

public class CollageTouchResetRunnable implements Runnable {

    public final CollageOperationView view;

    public CollageTouchResetRunnable(final CollageOperationView view) {
        this.view = view;
    }

    public void run() {
        CollageOperationView.getStickerCanvas(view).setTouchResult(false);
        view.invalidate();
    }

}
