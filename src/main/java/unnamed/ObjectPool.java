/*
 * Recycles objects. acquire takes a pooled object, or creates a new one when the queue is empty.
 * release keeps at most 20 objects and silently drops any returned beyond that.
 */
package unnamed;

import java.util.Queue;

/**
 * Base class of a pool of reusable objects.
 */
public abstract class ObjectPool<T extends Poolable> {
  private static final int DEFAULT_MAX_POOL_SIZE = 20;

  public final Queue<T> pool = BitmapSizes.createQueue(DEFAULT_MAX_POOL_SIZE);

  public abstract T create();

  public void release(T obj) {
    if (pool.size() < DEFAULT_MAX_POOL_SIZE) {
      pool.offer(obj);
    }
  }

  public T acquire() {
    T result = pool.poll();
    if (result == null) {
      result = create();
    }
    return result;
  }
}
