package unnamed;

/** Provides the string from a {@link StringModule}. */
public final class ModuleStringProvider implements Provider2 {
    public final StringModule module;

    public ModuleStringProvider(StringModule module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        String stringBackend = module.getString();
        // checkNotNull gets a null module string together with the @Provides error message.
        Preconditions2.checkNotNull(
                stringBackend, "Cannot return null from a non-@Nullable @Provides method");
        return stringBackend;
    }
}
