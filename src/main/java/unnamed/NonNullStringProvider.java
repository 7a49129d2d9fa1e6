package unnamed;

/** An implementation of {@link BaseFactory} that guarantees it will not provide null values. */
public final class NonNullStringProvider implements BaseFactory {
  public final ModuleHost module;

  public NonNullStringProvider(final ModuleHost module) {
    this.module = module;
  }

  @Override
  public final Object get() {
    String value = module.getString();
    // A null string from the module fails this check instead of being returned.
    DaggerPreconditions.checkNotNull(
        value, "Cannot return null from a non-@Nullable @Provides method");
    return value;
  }
}
