package unnamed;

/**
 * Passes the task's value and description to the subscriber it is handed.
 */
public final class TaskResultForwarder implements ResultHandler {
  public final DescribedFuture task;

  public TaskResultForwarder(DescribedFuture task) {
    this.task = task;
  }

  @Override
  public final void handle(Object subscriber) {
    ((ResultSubscriber) subscriber).onResult((AdLoadStep) task.getValue(), task.getDescription());
  }
}
