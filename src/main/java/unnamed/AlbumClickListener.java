/*
 * A tap only asks the activity's permission checker, passing this listener, and the checker's
 * answer then decides. When permission is granted, the saved album screen opens; when it is
 * denied, a short toast appears whatever permissions are listed.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lorvevio.photocollagemaker.picturecollage.activity.SavedAlbumActivity;
import com.lorvevio.photocollagemaker.picturecollage.activity.WellStartActivity;

import java.util.ArrayList;

/** Home's album button: once storage may be read, opens the saved collages. */
public class AlbumClickListener extends PermissionListener implements View.OnClickListener {
    public final WellStartActivity activity;

    public AlbumClickListener(WellStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // The album opens from onGranted, never directly from the click.
        activity.permissionChecker.checkFor(this);
    }

    @Override
    public void onGranted() {
        activity.startActivity(new Intent(activity, SavedAlbumActivity.class));
    }

    @Override
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        Toast.makeText(activity, "Allow Permission First !", Toast.LENGTH_SHORT).show();
    }
}
