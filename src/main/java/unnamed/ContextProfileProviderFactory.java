package unnamed;

import android.content.Context;
import dagger.internal.Factory;

public final class ContextProfileProviderFactory implements Factory {
    public final Provider3<Context> contextProvider;
    public final Provider3<ProfileSource> profileProvider;

    public ContextProfileProviderFactory(Provider3<Context> contextProvider, Provider3<ProfileSource> profileProvider) {
        this.contextProvider = contextProvider;
        this.profileProvider = profileProvider;
    }

    /**
     * Builds a new ContextProfileHolder on every call, reading both providers in argument order.
     */
    @Override
    public final Object get() {
        return new ContextProfileHolder(this.contextProvider.get(), this.profileProvider.get());
    }
}
