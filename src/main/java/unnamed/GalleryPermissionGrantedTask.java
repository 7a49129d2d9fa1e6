/*
 * Runnable that calls the gallery's launchCamera with no check of its own.
 */
package unnamed;

import com.lorvevio.photocollagemaker.picturecollage.activity.GalleryActivity;

/**
 * Runs after the camera permission was granted: starts the camera.
 */
public class GalleryPermissionGrantedTask implements Runnable {
    public final GalleryActivity activity;

    public GalleryPermissionGrantedTask(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.launchCamera();
    }
}
