/*
 * Returns the string set given by a ModuleHost and fails if that set is null.
 */
package unnamed;

import java.util.Set;
import dagger.internal.Factory;

/**
 * Provides the string set of a {@link ModuleHost}.
 */
public final class StringSetFactory implements Factory {
    public final ModuleHost moduleHost;

    public StringSetFactory(ModuleHost moduleHost) {
        this.moduleHost = moduleHost;
    }

    @Override
    public final Object get() {
        // Host is asked again on each get(), so callers get whatever set it returns at that
        // moment.
        Set<String> set = moduleHost.provideStringSet();
        DaggerPreconditions.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }

}
