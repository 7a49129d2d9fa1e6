/*
 * Stateless singleton factory that supplies the list from FeatureKeys.getAll on each get call.
 */
package unnamed;

import java.util.List;

public final class EmptyStringListProvider implements BaseFactory {
    public static final EmptyStringListProvider INSTANCE = new EmptyStringListProvider();

    public static EmptyStringListProvider create() {
        return INSTANCE;
    }

    @Override
    public final Object get() {
        List<String> value = FeatureKeys.getAll();
        // A null list raises an error carrying the standard provides-method message.
        DaggerPreconditions.checkNotNull(
                value,
                "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
