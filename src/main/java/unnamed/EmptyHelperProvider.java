/*
 * Stateless singleton factory whose get builds a new EmptyHelper on every call; create returns the
 * shared instance.
 */
package unnamed;

public final class EmptyHelperProvider implements BaseFactory {
    public static final EmptyHelperProvider INSTANCE = new EmptyHelperProvider();

    public static EmptyHelperProvider create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        return new EmptyHelper();
    }
}
