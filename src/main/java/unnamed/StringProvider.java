/*
 * Factory that returns the module's token string on each get, through a static method that rejects
 * a null token.
 */
package unnamed;

public final class StringProvider implements BaseFactory {
    public final StringModule module;

    public StringProvider(StringModule stringModule) {
        this.module = stringModule;
    }

    /**
     * Static, so the token can be obtained without a provider instance; throws if getToken returns
     * null.
     */
    public static String provideToken(StringModule stringModule) {
        String value = stringModule.getToken();
        DaggerPreconditions.checkNotNull(
                value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }

    @Override
    public final Object get() {
        return provideToken(this.module);
    }
}
