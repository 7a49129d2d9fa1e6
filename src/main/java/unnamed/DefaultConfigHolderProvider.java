package unnamed;

/**
 * Provides the default config holder.
 */
public final class DefaultConfigHolderProvider
        implements BaseFactory {
    public static final DefaultConfigHolderProvider INSTANCE =
            new DefaultConfigHolderProvider();

    public static DefaultConfigHolderProvider create() {
        return INSTANCE;
    }

    /**
     * Always returns the same DefaultConfig.DEFAULT object, so every consumer shares one holder
     * and sees any change made to it.
     */
    public static ListeningExecutorService provideConfigHolder() {
        ListeningExecutorService value =
                DefaultConfig.DEFAULT;
        DaggerPreconditions.checkNotNull(
                value,
                "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public final Object get() {
        return provideConfigHolder();
    }
}
