/*
 * Gives out the SharedComponent held by the ClientComponents from the provider and fails if it is
 * null.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Provides the shared component held by {@link ClientComponents}.
 */
public final class SharedComponentFactory implements Factory {
    public final ClientModule module;
    public final Provider<ClientComponents> clientComponentsProvider;

    public SharedComponentFactory(ClientModule module, Provider<ClientComponents> clientComponentsProvider) {
        this.module = module;
        this.clientComponentsProvider = clientComponentsProvider;
    }

    @Override
    public final Object get() {
        // Provider is asked again on every get(), so the result follows whatever ClientComponents
        // it returns at that moment.
        SharedComponent sharedComponent = clientComponentsProvider.get().sharedComponent;
        // Null check fails at the first get(), not when the factory is built.
        DaggerPreconditions.checkNotNull(sharedComponent, "Cannot return null from a non-@Nullable @Provides method");
        return sharedComponent;
    }

    /**
     * Module is stored with the factory but get() does not read it.
     */
    public static SharedComponentFactory create(ClientModule module, Provider<ClientComponents> clientComponentsProvider) {
        return new SharedComponentFactory(module, clientComponentsProvider);
    }

}
