/*
 * Returns the same InstanceHolder given at construction on every get() call, failing if it is
 * null.
 */
package unnamed;

import dagger.internal.Factory;

/**
 * Provides the {@link InstanceHolder} it was created with.
 */
public final class InstanceHolderFactory implements Factory {
    public final InstanceHolder holder;

    public InstanceHolderFactory(InstanceHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object get() {
        // Check runs on each get(), so a null holder fails at first use, not when the factory is
        // built.
        DaggerPreconditions.checkNotNull(holder, "Cannot return null from a non-@Nullable @Provides method");
        return holder;
    }

    public static InstanceHolderFactory create(InstanceHolder holder) {
        return new InstanceHolderFactory(holder);
    }

}
