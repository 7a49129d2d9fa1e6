package unnamed;

import android.content.Context;

/**
 * A {@link SourceProvider} implementation that computes the value through a submitted callable.
 */
public final class BundleContentInfoProvider implements SourceProvider<BundleContentInfoSetter>, FingerprintProvider {

  public final Context context;
  public final ListeningExecutorService executor;

  public BundleContentInfoProvider(Context context, ListeningExecutorService executor) {
    this.context = context;
    this.executor = executor;
  }

  @Override
  public final Task<BundleContentInfoSetter> createSource() {
    // Each call creates and submits a new callable bound to this provider, which gives it access
    // to the context and holder.
    return executor.submit(new FingerprintBundleCallable(this));
  }
}
