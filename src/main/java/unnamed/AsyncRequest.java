/*
 * Contract for a cancellable request with an id, a start step and a priority-taking fetch that may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface AsyncRequest<T> {
   String getId();

   void cancel();

   void start();

   T fetch(TaskPriority priority) throws IOException;
}
