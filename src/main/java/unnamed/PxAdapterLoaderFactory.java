package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/**
 * Builds a new PxAdapterLoader on every get(), resolving all three providers at that moment.
 */
public final class PxAdapterLoaderFactory implements Provider2 {
  public final Provider3<PxAdapter> pxAdapterProvider;
  public final Provider3<Executor> backgroundExecutorProvider;
  public final Provider3<Context> applicationContextProvider;

  public PxAdapterLoaderFactory(Provider3<PxAdapter> pxAdapterProvider, 
      Provider3<Executor> backgroundExecutorProvider, 
      Provider3<Context> applicationContextProvider) {
    this.pxAdapterProvider = pxAdapterProvider;
    this.backgroundExecutorProvider = backgroundExecutorProvider;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public final Object get() {
    return new PxAdapterLoader(
        pxAdapterProvider.get(), backgroundExecutorProvider.get(), applicationContextProvider.get());
  }
}
