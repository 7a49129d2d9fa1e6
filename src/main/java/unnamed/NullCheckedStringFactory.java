/*
 * Singleton factory that first initializes BuildConfigModule, then returns the unique id from
 * UniqueIdSource, and fails through DaggerPreconditions if that id is null.
 */
package unnamed;

public final class NullCheckedStringFactory implements BaseFactory {
    public static final NullCheckedStringFactory INSTANCE = new NullCheckedStringFactory();

    public static NullCheckedStringFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        BuildConfigModule.initialize();
        String uniqueId = UniqueIdSource.getUniqueId();
        DaggerPreconditions.checkNotNull(uniqueId, "Cannot return null from a non-@Nullable @Provides method");
        return uniqueId;
    }
}
