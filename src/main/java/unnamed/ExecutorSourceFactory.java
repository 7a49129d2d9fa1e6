/*
 * Builds a new ExecutorSource from the config the provider supplies on each get() call.
 */
package unnamed;

import javax.inject.Provider;

public final class ExecutorSourceFactory implements BaseFactory {
    public final Provider<ExecutorConfig> configProvider;

    public ExecutorSourceFactory(Provider<ExecutorConfig> configProvider) {
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        ExecutorConfig config = this.configProvider.get();
        ExecutorSource source = new ExecutorSource(config);
        // Enforces the non-null contract of this binding and passes the given message to the check
        // for its failure case.
        DaggerPreconditions.checkNotNull(source, "Cannot return null from a non-@Nullable @Provides method");
        return source;
    }
}
