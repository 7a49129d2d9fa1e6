/*
 * Factory whose get builds a new ListUtils each time. The executor and the listener set are both
 * read from their providers at that moment. create is a static shortcut for the constructor.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;
import javax.inject.Provider;

public final class SetProvider<T> implements BaseFactory {
  public final Provider<Executor> executor;
  public final Provider<Set<SourceProvider<? extends Consumer<T>>>> listeners;

  public SetProvider(
      Provider<Executor> executor,
      Provider<Set<SourceProvider<? extends Consumer<T>>>> listeners) {
    this.executor = executor;
    this.listeners = listeners;
  }

  @Override
  public final Object get() {
    // Nothing is cached between calls, so each get reflects whatever the two providers return
    // right then.
    return new ListUtils<>(executor.get(), listeners.get());
  }

  public static <T> SetProvider<T> create(
      Provider<Executor> executor,
      Provider<Set<SourceProvider<? extends Consumer<T>>>> listeners) {
    return new SetProvider<T>(executor, listeners);
  }
}
