/*
 * Re-applies the view's current padding and corner rounding by passing each getter's value back to
 * its setter, so both are worked out again for the new size.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

/** Applies the padding and rounding again after the collage was resized. */
public class LayoutSizeRefreshRunnable implements Runnable {
    public final CollageOperationView view;

    public LayoutSizeRefreshRunnable(CollageOperationView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.setAllpadding(view.getPaddingLayout());
        view.setLayoutRound(view.getLayoutRound());
    }
}
