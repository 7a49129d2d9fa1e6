/*
 * Runnable that applies the collage view's five-to-four layout when it runs.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

/** Resizes the collage to its ratio once the new template is laid out. */
public class FiveFourRatioRunnable implements Runnable {
    public final CollageOperationView view;

    public FiveFourRatioRunnable(CollageOperationView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.applyFiveFourLayout();
    }
}
