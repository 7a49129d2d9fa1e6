/*
 * Writes the app's package name and, when package info exists, its version code into a Bundle.
 * createSource returns this same object as an already completed Task.
 */
package unnamed;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class PackageInfoBundler implements Consumer, SourceProvider<Consumer<Bundle>> {
    public final ApplicationInfo applicationInfo;
    public final PackageInfo packageInfo;

    public PackageInfoBundler(ApplicationInfo applicationInfo, PackageInfo packageInfo) {
        this.applicationInfo = applicationInfo;
        this.packageInfo = packageInfo;
    }

    @Override
    public final Task<Consumer<Bundle>> createSource() {
        return Futures.immediateFuture(this);
    }

    @Override
    public final void accept(Object obj) {
        Bundle bundle = (Bundle) obj;
        String packageName = this.applicationInfo.packageName;
        // A null PackageInfo leaves the version code out instead of writing a default, while the
        // package name is still written under pn.
        Integer versionCode = this.packageInfo == null ? null : Integer.valueOf(this.packageInfo.versionCode);
        bundle.putString("pn", packageName);
        if (versionCode != null) {
            bundle.putInt("vc", versionCode);
        }
    }
}
