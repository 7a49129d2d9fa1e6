/*
 * Handles a home-screen click by having the activity's permission checker check, with this
 * listener as the callback. When access is granted, it starts GalleryActivity with mode 1 and a
 * selection cap of 15; when access is refused, it shows a toast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorvevio.photocollagemaker.picturecollage.activity.GalleryActivity;
import com.lorvevio.photocollagemaker.picturecollage.activity.WellStartActivity;

import java.util.ArrayList;

/**
 * Home's photo collage button: once storage may be read, opens the gallery in mode 1 (grid
 * collage), for up to 15 pictures, the most a template holds.
 */
public class PhotoCollageClickListener extends PermissionListener implements View.OnClickListener {
    public final WellStartActivity activity;

    public PhotoCollageClickListener(WellStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The checker reports back through onGranted or onDenied, so nothing opens directly from
        // here.
        activity.permissionChecker.checkFor(this);
    }

    @Override
    public void onGranted() {
        Intent intent = new Intent(activity, GalleryActivity.class);
        intent.putExtra("start_activity_key", 1);
        intent.putExtra("max_select_pic_key", 15);
        activity.startActivity(intent);
    }

    @Override
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        // Only a toast is shown and nothing is requested again, so the next tap runs the check
        // anew.
        Toast.makeText(activity, "Allow Permission First !", Toast.LENGTH_SHORT).show();
    }
}
