/*
 * Builds a new EnergyStore on each get() call, from a Context, an Executor, a ComponentFactory and
 * an ExecutorSource. Each of these is taken from its provider only when get() runs, not in the
 * constructor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class ContextExecutorFactory implements ValueFactory {
  public final ValueProvider<Context> context;

  public final ValueProvider<Executor> executor;

  public final ValueProvider<ComponentFactory> componentFactory;

  public final ValueProvider<ExecutorSource> executorSource;

  public ContextExecutorFactory(
      ValueProvider<Context> context,
      ValueProvider<Executor> executor,
      ValueProvider<ComponentFactory> componentFactory,
      ValueProvider<ExecutorSource> executorSource) {
    this.context = context;
    this.executor = executor;
    this.componentFactory = componentFactory;
    this.executorSource = executorSource;
  }

  @Override
  public final Object get() {
    // Nothing is cached, so two get() calls query every provider again and return two separate
    // stores.
    return new EnergyStore(context.get(), executor.get(), componentFactory.get(), executorSource.get());
  }
}
