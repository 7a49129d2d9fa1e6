/*
 * Wraps a fixed value and returns it from get, acting as both a Lazy and a factory. of rejects
 * null, while the constructor and the NULL constant allow it.
 */
package unnamed;

import dagger.Lazy;

public final class InstanceProvider<T> implements Lazy<T>, BaseFactory<T> {
  public static final InstanceProvider<Object> NULL = new InstanceProvider<Object>(null);

  public final T instance;

  public InstanceProvider(T instance) {
    this.instance = instance;
  }

  public static <T> BaseFactory<T> of(T instance) {
    DaggerPreconditions.checkNotNull(instance, "instance cannot be null");
    return new InstanceProvider<>(instance);
  }

  @Override
  public final T get() {
    return instance;
  }
}
