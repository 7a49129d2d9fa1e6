/*
 * Dagger factory that builds a new renderer log listener on every get call, using the target the
 * provider supplies at that moment.
 */
package unnamed;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RendererLogListenerFactory implements Factory {
  public final Provider<RendererLogTarget> targetProvider;

  public RendererLogListenerFactory(Provider<RendererLogTarget> targetProvider) {
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object get() {
    // The target is fetched on each call, not once at construction.
    return new RendererLogListener(this.targetProvider.get());
  }

  public static RendererLogListenerFactory create(Provider<RendererLogTarget> targetProvider) {
    return new RendererLogListenerFactory(targetProvider);
  }
}
