/*
 * Dagger factory that creates a new ConfigWrapper on each get call from four injected values: the
 * query config, a Context, a String and a listening executor service.
 */
package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QueryProviderFactory implements Factory {
   public final Provider<QueryConfig> queryConfigProvider;
   public final Provider<Context> contextProvider;
   public final Provider<String> stringProvider;
   public final Provider<ListeningExecutorService> executorServiceProvider;

   public QueryProviderFactory(Provider<QueryConfig> queryConfigProvider, Provider<Context> contextProvider, Provider<String> stringProvider, Provider<ListeningExecutorService> executorServiceProvider) {
      this.queryConfigProvider = queryConfigProvider;
      this.contextProvider = contextProvider;
      this.stringProvider = stringProvider;
      this.executorServiceProvider = executorServiceProvider;
   }

   @Override
   public final Object get() {
      // Providers are read in constructor order on every call, so no wrapper is cached and each
      // call builds a new one.
      return new ConfigWrapper(this.queryConfigProvider.get(), this.contextProvider.get(), this.stringProvider.get(), this.executorServiceProvider.get());
   }
}
