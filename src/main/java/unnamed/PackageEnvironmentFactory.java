/*
 * Supplies ClientComponents for a package name and caches each result in a map for the factory's
 * lifetime. A null name gets new default components, built from the shared settings and the loader
 * made in the constructor. Any other name is verified first. A found package gets components built
 * from its own info and config with a new loader. A NameNotFoundException falls back to the
 * defaults.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

public final class PackageEnvironmentFactory {
    public final Map<String, ClientComponents> cache = new HashMap();
    public final Context context;
    public final ServiceConfig config;
    public final ClientSettings settings;
    public final ComponentLoader loader;

    public PackageEnvironmentFactory(Context context, ServiceConfig config, ClientSettings settings) {
        this.context = context;
        this.config = config;
        this.settings = settings;
        this.loader = new ComponentLoader(new ServiceContext(context, config));
    }

    public final ClientComponents createForPackage(String packageName) {
        PackageVerifier verifier = PackageVerifier.getInstance(this.context);
        try {
            verifier.verifyPackage(packageName);
            PackageClientInfo packageInfo = new PackageClientInfo();
            packageInfo.init(this.context, packageName, false);
            PackageConfig packageConfig = new PackageConfig(this.settings.getConfigProvider(), packageInfo);
            // A new ComponentLoader is built here instead of reusing the field, so each package
            // gets a loader of its own.
            return new ClientComponents(this.context, packageConfig, new PackageRequestFactory(RequestDefaults.create(), packageConfig), new ComponentLoader(new ServiceContext(this.context, this.config)), null);
        } catch (PackageManager.NameNotFoundException e) {
            // forPackage caches this fallback too, so a package that was not found is not looked
            // up again.
            return createDefault();
        }
    }

    public final ClientComponents createDefault() {
        ClientSettings settings = this.settings;
        return new ClientComponents(this.context, settings.getConfigProvider(), settings.getCacheStore(), this.loader, null);
    }

    public final ClientComponents forPackage(String packageName) {
        if (packageName == null) {
            // Null names skip the cache, so each call builds new default components.
            return createDefault();
        }
        if (this.cache.containsKey(packageName)) {
            return this.cache.get(packageName);
        }
        ClientComponents components = createForPackage(packageName);
        this.cache.put(packageName, components);
        return components;
    }
}
