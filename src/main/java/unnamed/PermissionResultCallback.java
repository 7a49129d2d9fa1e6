package unnamed;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.lorvevio.photocollagemaker.picturecollage.activity.SelectMagzineActivity;

import java.util.ArrayList;

public class PermissionResultCallback extends PermissionListener {
    public final PermissionHelperHolder helper;

    public PermissionResultCallback(PermissionHelperHolder permissionHelper) {
        this.helper = permissionHelper;
    }

    @Override
    public void onGranted() {
        // While a permission is still missing, the checker asks again; otherwise the magazine
        // chooser opens.
        if (!this.helper.activity.permissionChecker.hasPermissions()) {
            this.helper.activity.permissionChecker.requestPermissions();
        } else {
            this.helper.activity.startActivity(new Intent(this.helper.activity, SelectMagzineActivity.class));
        }
    }

    @Override
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
        // Any denial only shows a short toast.
        Toast.makeText(this.helper.activity, "Allow Permission First !", Toast.LENGTH_SHORT).show();
    }
}
