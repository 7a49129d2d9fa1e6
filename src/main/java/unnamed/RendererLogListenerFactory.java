package unnamed;

import dagger.internal.Factory;

public final class RendererLogListenerFactory implements Factory {
  public final Provider3<RendererLogTarget> targetProvider;

  public RendererLogListenerFactory(Provider3<RendererLogTarget> targetProvider) {
    this.targetProvider = targetProvider;
  }

  @Override
  public final Object get() {
    // The provider is asked again on every call, so each get() builds a new listener.
    return new RendererLogListener(this.targetProvider.get());
  }

  public static RendererLogListenerFactory create(Provider3<RendererLogTarget> targetProvider) {
    return new RendererLogListenerFactory(targetProvider);
  }
}
