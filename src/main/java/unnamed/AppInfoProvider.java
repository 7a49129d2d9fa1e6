/*
 * Supplies the ApplicationInfo held by a StringModule through BaseFactory's get; the static
 * provideApplicationInfo does the work and rejects a null result through
 * DaggerPreconditions.checkNotNull.
 */
package unnamed;

import android.content.pm.ApplicationInfo;

public final class AppInfoProvider implements BaseFactory {
    public final StringModule module;

    public AppInfoProvider(StringModule stringModule) {
        this.module = stringModule;
    }

    @Override
    public final Object get() {
        return provideApplicationInfo(this.module);
    }

    public static ApplicationInfo provideApplicationInfo(StringModule stringModule) {
        ApplicationInfo applicationInfo = stringModule.getApplicationInfo();
        DaggerPreconditions.checkNotNull(applicationInfo, "Cannot return null from a non-@Nullable @Provides method");
        return applicationInfo;
    }
}
