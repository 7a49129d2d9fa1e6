/*
 * Builds a ChainedTask whose operation is combined over a list of dependency tasks, carrying along
 * the task source and input.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.Callable;

public final class ChainedTaskBuilder {
  public final AbstractTaskFactory taskSource;
  public final Object input;
  public final List<Task<?>> dependencies;

  public ChainedTaskBuilder(
      AbstractTaskFactory taskSource,
      Object input,
      List<Task<?>> dependencies) {
    this.taskSource = taskSource;
    this.input = input;
    this.dependencies = dependencies;
  }

  public final <O> ChainedTask<O> chain(Callable<O> operation) {
    // One combiner over the dependencies feeds two tasks. The combining task runs CombineFunction
    // on Threads.DIRECT, and the operation runs on the executor that getConfig returns for
    // taskSource.
    FutureCombiner combiner = Futures.combine(dependencies);
    Task combiningTask = combiner.callAsync(CombineFunction.INSTANCE, Threads.DIRECT);
    return new ChainedTask<>(
        taskSource,
        input,
        null,
        combiningTask,
        dependencies,
        combiner.callAsync(operation, AbstractTaskFactory.getConfig(taskSource)),
        null);
  }
}
