/*
 * Dagger factory that returns the held module's getService result on each call, with no caching.
 */
package unnamed;

import dagger.internal.Factory;

public final class ServiceProvider implements Factory {
    public final ServiceHolder module;

    public ServiceProvider(ServiceHolder serviceHolder) {
        this.module = serviceHolder;
    }

    @Override
    public final Object get() {
        return this.module.getService();
    }
}
