/*
 * Returns the StringModule's string, failing with the message below if it is null.
 */
package unnamed;

/** Provides the string from a {@link StringModule}. */
public final class ModuleStringProvider implements BaseFactory {
    public final StringModule module;

    public ModuleStringProvider(StringModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        String value = module.getString();
        // A null string throws here instead of reaching the caller.
        DaggerPreconditions.checkNotNull(
                value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
