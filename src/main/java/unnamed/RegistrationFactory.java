/*
 * Builds a new Registration on each get() from the RendererLogListener and Executor that the two
 * providers currently supply.
 */
package unnamed;

import java.util.concurrent.Executor;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class RegistrationFactory implements Factory {
    public final Provider<RendererLogListener> provider;
    public final Provider<Executor> executor;
    
    public RegistrationFactory(Provider<RendererLogListener> provider, Provider<Executor> executor) {
        this.provider = provider;
        this.executor = executor;
    }
    
    public static RegistrationFactory create(Provider<RendererLogListener> provider, Provider<Executor> executor) {
        return new RegistrationFactory(provider, executor);
    }
    
    @Override
    public final Object get() {
        Registration registration = new Registration<>(this.provider.get(), this.executor.get());
        // Dagger's non-null check throws with this message if the value is null instead of
        // returning it.
        DaggerPreconditions.checkNotNull(registration, "Cannot return null from a non-@Nullable @Provides method");
        return registration;
    }
}
