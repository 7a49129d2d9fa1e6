/*
 * Works in two steps. checkFor stores the listener and either grants at once or sends a request
 * with code 1. The activity then forwards the system's answer to onRequestPermissionsResult, which
 * calls onGranted or onDenied with the denied names. Only one listener is kept, so a second
 * checkFor before the answer replaces the first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

/**
 * Whether a runtime permission is granted (PackageManager.PERMISSION_GRANTED). An instance
 * checks a screen's set of permissions, asks for the missing ones and hands the answer, which the
 * screen passes to onRequestPermissionsResult, to the waiting PermissionListener.
 */
public class PermissionChecker {
    public final Activity activity;
    public final String[] permissions;
    public PermissionListener listener;

    public PermissionChecker(Activity activity, String[] permissions) {
        this.activity = activity;
        this.permissions = permissions;
    }

    /**
     * Returns the PackageManager constant rather than a boolean.
     */
    public static int check(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /** True when every permission of the set is granted. */
    public boolean hasPermissions() {
        for (String permission : permissions) {
            // Stops at the first missing permission; an empty set counts as all granted.
            if (check(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions() {
        PermissionRequester.request(activity, permissions, 1);
    }

    /** Tells the listener at once when all is granted; otherwise asks, and the answer tells it. */
    public void checkFor(PermissionListener listener) {
        this.listener = listener;
        if (hasPermissions()) {
            listener.onGranted();
        } else {
            requestPermissions();
        }
    }

    public void onRequestPermissionsResult(String[] requested, int[] results) {
        ArrayList<String> denied = new ArrayList<>();
        // requested and results are parallel arrays, so results[i] belongs to requested[i].
        for (int i = 0; i < results.length; i++) {
            if (results[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(requested[i]);
            }
        }
        // An empty answer (the request was interrupted) counts as a denial.
        if (results.length > 0 && denied.isEmpty()) {
            listener.onGranted();
        } else {
            // denied is empty when the answer itself was empty.
            listener.onDenied(activity, denied);
        }
    }
}
