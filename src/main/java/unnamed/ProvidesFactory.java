/*
 * A factory whose get asks the held ProviderModule for an AdKeySource through the static
 * provideValue, which rejects a null result.
 */
package unnamed;

public final class ProvidesFactory implements BaseFactory {

    public final ProviderModule module;

    public ProvidesFactory(ProviderModule module) {
        this.module = module;
    }


    @Override
    public final Object get() {
        return provideValue(module);
    }

    public static ProvidesFactory create(ProviderModule module) {
        return new ProvidesFactory(module);
    }

    public static AdKeySource provideValue(ProviderModule instance) {
        AdKeySource keySource = instance.provideKeySource();
        // A null key source fails here with this message instead of being returned.
        DaggerPreconditions.checkNotNull(keySource, "Cannot return null from a non-@Nullable @Provides method");
        return keySource;
    }
}
