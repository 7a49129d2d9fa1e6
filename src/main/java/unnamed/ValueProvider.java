/*
 * Dagger factory that returns whatever the ModuleHost provides on each get(), with an unchecked
 * cast to T, so a wrong type fails only where the value is used.
 */
package unnamed;

import dagger.internal.Factory;

public final class ValueProvider<T> implements Factory<T> {
    public final ModuleHost source;
    
    public ValueProvider(final ModuleHost source) {
        this.source = source;
    }
    
    @Override
    public final T get() {
        return (T) this.source.provide();
    }
}
