/*
 * Dependency-injection supplier that builds a CacheProviderFactory from three providers: an
 * executor service, a context and a set of string scopes. The dependencies are pulled from the
 * providers on each get(), not when the supplier is built. Each call therefore returns a new
 * factory that sees whatever the providers hand out at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class CacheProviderFactorySupplier implements InstanceFactory {
    public final InstanceProvider<ListeningExecutorService> executorProvider;
    public final InstanceProvider<Context> contextProvider;
    public final InstanceProvider<Set<String>> scopesProvider;

    public CacheProviderFactorySupplier(InstanceProvider<ListeningExecutorService> executorProvider, InstanceProvider<Context> contextProvider, InstanceProvider<Set<String>> scopesProvider) {
        this.executorProvider = executorProvider;
        this.contextProvider = contextProvider;
        this.scopesProvider = scopesProvider;
    }

    /**
     * Static factory equal to the constructor, so injection code can build the supplier without
     * calling new directly.
     */
    public static CacheProviderFactorySupplier create(InstanceProvider<ListeningExecutorService> executorProvider, InstanceProvider<Context> contextProvider, InstanceProvider<Set<String>> scopesProvider) {
        return new CacheProviderFactorySupplier(executorProvider, contextProvider, scopesProvider);
    }

    public final Object get() {
        return new CacheProviderFactory(this.executorProvider.get(), this.contextProvider.get(), this.scopesProvider.get());
    }
}
