/*
 * Holds only a reference to the WellStartActivity it was built with, set once in the constructor
 * and never changed.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.WellStartActivity;

/** Gives the free-collage permission listener its home screen. */
public class ImageSelectHandler {
    public final WellStartActivity activity;

    public ImageSelectHandler(WellStartActivity activity) {
        this.activity = activity;
    }
}
