/*
 * Handles the result of a permission request for the image-selection screen. When granted, it
 * closes the selection panel if that panel is open, or else starts GalleryActivity; when denied,
 * it shows a short toast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lorvevio.photocollagemaker.picturecollage.activity.GalleryActivity;

import java.util.ArrayList;

public class GalleryPermissionListener
        extends PermissionListener {
    public GalleryPermissionListener(ImageSelectHandler owner) {
        this.owner = owner;
    }

    @Override
    public void onGranted() {
        // A grant while the panel is open only closes the panel; the gallery is not opened on that
        // call.
        if (this.owner.activity.selectionPanel.isOpen()) {
            this.owner.activity.selectionPanel.close();
        } else {
            Intent intent = new Intent(this.owner.activity, GalleryActivity.class);
            // The gallery receives 4 under start_activity_key and a limit of 15 under
            // max_select_pic_key.
            intent.putExtra("start_activity_key", 4);
            intent.putExtra("max_select_pic_key", 15);
            this.owner.activity.startActivity(intent);
        }
    }

    @Override
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(this.owner.activity, "Allow Permission First !", Toast.LENGTH_SHORT).show();
    }

    public final ImageSelectHandler owner;
}
