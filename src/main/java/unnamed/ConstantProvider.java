/*
 * Singleton factory whose get returns the shared ConfigConstants.config executor, throwing through
 * DaggerPreconditions.checkNotNull when it is null.
 */
package unnamed;

public final class ConstantProvider implements BaseFactory {
    public static final ConstantProvider INSTANCE = new ConstantProvider();

    public static ConstantProvider getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        ListeningExecutorService config = ConfigConstants.config;
        DaggerPreconditions.checkNotNull(config, "Cannot return null from a non-@Nullable @Provides method");
        return config;
    }
}
