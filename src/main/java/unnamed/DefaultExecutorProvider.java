/*
 * A singleton factory whose get always returns DefaultConfig.DEFAULT, checked against null, as a
 * ListeningExecutorService. create hands out the shared INSTANCE rather than building a new
 * object.
 */
package unnamed;

/**
 * Provides the default executor service.
 */
public final class DefaultExecutorProvider
        implements BaseFactory {
    public static final DefaultExecutorProvider INSTANCE =
            new DefaultExecutorProvider();

    public static DefaultExecutorProvider create() {
        return INSTANCE;
    }

    /**
     * Always returns the same DefaultConfig.DEFAULT object, so every consumer shares one executor service
     * and sees any change made to it.
     */
    public static ListeningExecutorService provideExecutorService() {
        ListeningExecutorService value =
                DefaultConfig.DEFAULT;
        // Throws with this message if DefaultConfig.DEFAULT is null, instead of passing null on to
        // the consumer.
        DaggerPreconditions.checkNotNull(
                value,
                "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public final Object get() {
        return provideExecutorService();
    }
}
