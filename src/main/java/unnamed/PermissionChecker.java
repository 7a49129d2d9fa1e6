package unnamed;

import android.content.Context;

import androidx.core.content.ContextCompat;

/** Whether a runtime permission is granted (0, PackageManager.PERMISSION_GRANTED). */
public class PermissionChecker {

    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }
}
