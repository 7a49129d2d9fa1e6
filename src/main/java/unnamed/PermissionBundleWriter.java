package unnamed;

import android.os.Bundle;

import java.util.ArrayList;

public final class PermissionBundleWriter implements Consumer {
    public final ArrayList permissions;

    public PermissionBundleWriter(ArrayList permissions) {
        this.permissions = permissions;
    }

    //将权限列表写入 Bundle
    @Override
    public final void accept(Object bundle) {
        ArrayList permissions = this.permissions;
        ((Bundle) bundle).putStringArrayList("android_permissions", permissions);
    }
}
