package unnamed;

import android.content.Context;

/**
 * A {@link SourceProvider} implementation that computes the value through a submitted callable.
 */
public final class BundleContentInfoProvider implements SourceProvider<BundleContentInfoSetter>, FingerprintProvider {

  public final Context context;
  public final ConfigHolder clientBuilder;

  public BundleContentInfoProvider(Context context, ConfigHolder client) {
    this.context = context;
    this.clientBuilder = client;
  }

  @Override
  public final Task<BundleContentInfoSetter> createSource() {
    // Each call creates and submits a new callable bound to this provider, which gives it access
    // to the context and holder.
    return clientBuilder.submit(new FingerprintBundleCallable(this));
  }
}
