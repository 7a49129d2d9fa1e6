// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.concurrent.Executor;

public class TaskBuilder {
  public TaskBuilder(AbstractTaskFactory factory, Object input, Object name) {}

  public TaskBuilder step(AdLoadStep step) { return this; }

  public TaskBuilder step(Runnable action, Executor executor) { return this; }

  public TaskBuilder stage(AdTaskStage stage) { return this; }

  public TaskBuilder run(Runnable action, Executor executor) { return this; }

  public TaskBuilder await(SettableTask<?> task) { return this; }

  public TaskBuilder transform(StageFunction function) { return this; }

  public TaskBuilder withInput(Task<?> task) { return this; }

  public TaskBuilder withName(String name) { return this; }

  public TaskBuilder catching(Class<? extends Throwable> type, RequestMapper fallback) { return this; }

  public TaskBuilder resultTo(SettableFuture result) { return this; }

  public TaskNode build() { return null; }
}
