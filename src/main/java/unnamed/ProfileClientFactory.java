package unnamed;

import android.content.Context;

/**
 * Builds a new ProfileClient on every get() from the context and ProfileSource providers.
 */
public final class ProfileClientFactory implements Provider2 {
    public final Provider3<Context> contextProvider;
    public final Provider3<ProfileSource> firebaseAppInfoProvider;

    public ProfileClientFactory(Provider3<Context> context, Provider3<ProfileSource> appInfo) {
        this.contextProvider = context;
        this.firebaseAppInfoProvider = appInfo;
    }

    @Override
    public final Object get() {
        Context context = this.contextProvider.get();
        ProfileSource appInfo = this.firebaseAppInfoProvider.get();
        return new ProfileClient(context, appInfo);
    }
}
