/*
 * Adapts an Action to Runnable so it can be passed wherever a Runnable is taken; run() just calls
 * execute().
 */
package unnamed;

public final class RunnableDelegate implements Runnable {
  public final Action target;

  public RunnableDelegate(Action target) {
    this.target = target;
  }

  @Override
  public final void run() {
    target.execute();
  }

  public static Runnable create(Action target) {
    return new RunnableDelegate(target);
  }
}
