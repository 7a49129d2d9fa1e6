/*
 * Copies two boolean settings from an optional configuration source into a Bundle passed in as a
 * plain Object. With no source, the bundle is left unchanged.
 */
package unnamed;

import android.os.Bundle;

public final class BundleConfigWriter implements Consumer {
  public final ExecutorSource config;

  public BundleConfigWriter(ExecutorSource config) {
    this.config = config;
  }

  @Override
  public final void accept(Object o) {
    Bundle bundle = (Bundle) o;
    if (config != null) {
      bundle.putBoolean("render_in_browser", config.isRenderInBrowser());
      bundle.putBoolean("disable_ml", config.isDisableMl());
    }
  }
}
