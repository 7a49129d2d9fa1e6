/*
 * Runnable that applies the collage view's four-to-five layout when it runs.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.view.CollageOperationView;

/** Resizes the collage to its ratio once the new template is laid out. */
public class FourFiveRatioRunnable implements Runnable {
    public final CollageOperationView view;

    public FourFiveRatioRunnable(CollageOperationView view) {
        this.view = view;
    }

    @Override
    public void run() {
        view.applyFourFiveLayout();
    }
}
