/*
 * Each call to get builds a new EntityLoader from an entity store, a network executor and a plain
 * executor, reading each one from its provider at that moment, in that order.
 */
package unnamed;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class EntityLoaderFactory implements BaseFactory {
    public final Provider<EntityStore> entityStoreProvider;
    public final Provider<NetworkExecutor> networkExecutorProvider;
    public final Provider<Executor> executorProvider;

    public EntityLoaderFactory(Provider<EntityStore> entityStore, Provider<NetworkExecutor> networkExecutor, Provider<Executor> executor) {
        this.entityStoreProvider = entityStore;
        this.networkExecutorProvider = networkExecutor;
        this.executorProvider = executor;
    }
   @Override
   public final Object get() {
       EntityStore store  = this.entityStoreProvider.get();
       NetworkExecutor networkExecutor  = this.networkExecutorProvider.get();
       Executor executor  = this.executorProvider.get();
       return new EntityLoader(store, networkExecutor, executor);

   }


}
