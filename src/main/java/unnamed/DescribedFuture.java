/*
 * Wraps a task so it also carries a value and a text description, while listeners, cancel, both
 * get forms and the done and cancelled checks go straight to the wrapped task. Only toString
 * differs, printing the description joined to this wrapper's identity hash.
 */
package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DescribedFuture<E, V> implements Task<V> {

  public final E value;
  public final String description;
  public final Task<V> delegate;

  public DescribedFuture(E value, String description, Task<V> delegate) {
    this.value = value;
    this.description = description;
    this.delegate = delegate;
  }

  public final E getValue() {
    return value;
  }

  public final String getDescription() {
    return description;
  }

  @Override
  public final void addListener(Runnable listener, Executor executor) {
    delegate.addListener(listener, executor);
  }

  @Override
  public final boolean cancel(boolean mayInterruptIfRunning) {
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public final V get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public final V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }

  @Override
  public final boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public final boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public final String toString() {
    // The identity hash tells apart two wrappers sharing a description: a description of fetch
    // prints as fetch@ followed by that number.
    return description + "@" + System.identityHashCode(this);
  }
}
