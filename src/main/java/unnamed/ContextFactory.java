/*
 * Supplies the Context held by the ClientComponents that the injected provider returns. It fails
 * instead of handing on null.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContextFactory implements Factory {
    public final ModuleProvider module;
    public final Provider<ClientComponents> holderProvider;
    
    public ContextFactory(ModuleProvider module, Provider<ClientComponents> provider) {
        this.module = module;
        this.holderProvider = provider;
    }
    
    public static ContextFactory create(ModuleProvider module,
                                        Provider<ClientComponents> provider) {
        return new ContextFactory(module, provider);
    }
    
    @Override
    public final Object get() {
        ClientComponents holder = this.holderProvider.get();
        Context context = holder.context;
        // checkNotNull throws with this message when context is null, because a non-nullable
        // provision may not yield null.
        DaggerPreconditions.checkNotNull(context, "Cannot return null from a non-@Nullable @Provides method");
        return context;
    }
}
