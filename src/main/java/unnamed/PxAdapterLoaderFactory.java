/*
 * Makes a new PxAdapterLoader on each get call, asking the providers for the adapter, background
 * executor and application context at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class PxAdapterLoaderFactory implements BaseFactory {
  public final Provider<PxAdapter> pxAdapterProvider;
  public final Provider<Executor> backgroundExecutorProvider;
  public final Provider<Context> applicationContextProvider;

  public PxAdapterLoaderFactory(Provider<PxAdapter> pxAdapterProvider, 
      Provider<Executor> backgroundExecutorProvider, 
      Provider<Context> applicationContextProvider) {
    this.pxAdapterProvider = pxAdapterProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public final Object get() {
    // The three providers are called on every get, so no loader or dependency is kept in this
    // factory.
    return new PxAdapterLoader(
        pxAdapterProvider.get(), backgroundExecutorProvider.get(), applicationContextProvider.get());
  }
}
