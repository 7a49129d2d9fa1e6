package unnamed;

import android.content.Context;
import dagger.internal.Factory;

public final class QueryProviderFactory implements Factory {
   public final Provider3<ConfigHolder2> configHolder2Provider;
   public final Provider3<Context> contextProvider;
   public final Provider3<String> stringProvider;
   public final Provider3<ConfigHolder> configHolderProvider;

   public QueryProviderFactory(Provider3<ConfigHolder2> configHolder2Provider, Provider3<Context> contextProvider, Provider3<String> stringProvider, Provider3<ConfigHolder> configHolderProvider) {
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
