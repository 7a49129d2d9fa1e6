/*
 * Abstract callbacks for the end of a permission request: onGranted takes nothing, and onDenied
 * gets a context and the refused permission names.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

/**
 * Told how a request for runtime permissions ended.
 */
public abstract class PermissionListener {
    public abstract void onGranted();

    public abstract void onDenied(Context context, ArrayList<String> deniedPermissions);
}
