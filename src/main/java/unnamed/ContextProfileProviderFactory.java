/*
 * Dagger factory that builds a new ContextProfileHolder on every get call from the Context and
 * ProfileSource its two providers hold.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextProfileProviderFactory implements Factory {
    public final Provider<Context> contextProvider;
    public final Provider<ProfileSource> profileProvider;

    public ContextProfileProviderFactory(Provider<Context> contextProvider, Provider<ProfileSource> profileProvider) {
        this.contextProvider = contextProvider;
        this.profileProvider = profileProvider;
    }

    @Override
    public final Object get() {
        // Both providers are queried on every call and nothing is cached; the Context is fetched
        // before the profile.
        return new ContextProfileHolder(this.contextProvider.get(), this.profileProvider.get());
    }
}
