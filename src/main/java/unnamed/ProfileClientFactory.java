/*
 * Each call to get creates a new ProfileClient from the Context and the ProfileSource given by the
 * two providers.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ProfileClientFactory implements BaseFactory {
    public final Provider<Context> contextProvider;
    public final Provider<ProfileSource> firebaseAppInfoProvider;

    public ProfileClientFactory(Provider<Context> context, Provider<ProfileSource> appInfo) {
        this.contextProvider = context;
        this.firebaseAppInfoProvider = appInfo;
    }

    @Override
    public final Object get() {
        // Both providers are read on every call, so no client is reused between calls.
        Context context = this.contextProvider.get();
        ProfileSource appInfo = this.firebaseAppInfoProvider.get();
        return new ProfileClient(context, appInfo);
    }
}
