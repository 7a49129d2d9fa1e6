package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProvider<T> implements Provider2 {
  public final Provider3<Executor> executor;
  public final Provider3<Set<SourceProvider<? extends Consumer<T>>>> listeners;

  public SetProvider(
      Provider3<Executor> executor,
      Provider3<Set<SourceProvider<? extends Consumer<T>>>> listeners) {
    this.executor = executor;
    this.listeners = listeners;
  }

  @Override
  public final Object get() {
    // Each call wraps the current executor and listener set in a new ListUtils; nothing is cached.
    return new ListUtils<>(executor.get(), listeners.get());
  }

  public static <T> SetProvider<T> create(
      Provider3<Executor> executor,
      Provider3<Set<SourceProvider<? extends Consumer<T>>>> listeners) {
    return new SetProvider<T>(executor, listeners);
  }
}
