package unnamed;

import android.content.Context;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class QueryProviderFactory implements Factory {
   public final Provider<QueryConfig> configHolder2Provider;
   public final Provider<Context> contextProvider;
   public final Provider<String> stringProvider;
   public final Provider<ListeningExecutorService> configHolderProvider;

   public QueryProviderFactory(Provider<QueryConfig> configHolder2Provider, Provider<Context> contextProvider, Provider<String> stringProvider, Provider<ListeningExecutorService> configHolderProvider) {
      this.configHolder2Provider = configHolder2Provider;
      this.contextProvider = contextProvider;
      this.stringProvider = stringProvider;
      this.configHolderProvider = configHolderProvider;
   }

   @Override
   public final Object get() {
      // Builds a new ConfigWrapper on each call, reading the four providers in constructor order.
      // Nothing is cached here.
      return new ConfigWrapper(this.configHolder2Provider.get(), this.contextProvider.get(), this.stringProvider.get(), this.configHolderProvider.get());
   }
}
