package unnamed;

/** Provides the string from a {@link StringModule}. */
public final class ModuleStringProvider implements Provider2 {
    public final StringModule module;

    public ModuleStringProvider(StringModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        String value = module.getString();
        // checkNotNull gets a null module string together with the @Provides error message.
        Preconditions2.checkNotNull(
                value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
