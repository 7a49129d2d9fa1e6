/*
 * Click listener that starts the gallery's camera only when checkPermission reports the camera
 * permission as granted.
 */
package unnamed;

import android.view.View;

import com.lorvevio.photocollagemaker.picturecollage.activity.GalleryActivity;

/**
 * The gallery's camera button: takes a photo once the camera permission is granted; otherwise the
 * permission is asked for, and the answer starts the camera.
 */
public class GalleryCameraClickListener implements View.OnClickListener {
    public final GalleryActivity activity;

    public GalleryCameraClickListener(GalleryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the check returns false, this listener does nothing more.
        if (activity.checkPermission("android.permission.CAMERA")) {
            activity.launchCamera();
        }
    }
}
