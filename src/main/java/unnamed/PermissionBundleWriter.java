/*
 * Consumer that puts the captured permission list into a Bundle under android_permissions; any
 * argument that is not a Bundle fails the cast.
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class PermissionBundleWriter implements Consumer {
    public final ArrayList permissions;

    public PermissionBundleWriter(ArrayList permissions) {
        this.permissions = permissions;
    }

    /** Writes the permission list into the bundle. */
    @Override
    public final void accept(Object bundle) {
        ((Bundle) bundle).putStringArrayList("android_permissions", this.permissions);
    }
}
