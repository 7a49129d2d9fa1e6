/*
 * Holds an executor, a scheduler and a converter for inputs of type E, and starts builders that
 * pair one input with zero or more upstream tasks. Each builder gets this factory, so it reaches
 * these fields through the static getters. Subclasses give describe, which turns an input into
 * text.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ScheduledExecutorService;

public abstract class AbstractTaskFactory<E> {
   /**
    * One result made once from a null value and shared by all factories; getNullResult returns
    * this same object.
    */
   public static final Task<?> NULL_RESULT = Futures.immediateFuture((Object)null);
   public final ListeningExecutorService config;
   public final ScheduledExecutorService scheduler;
   public final TaskConverter<E> converter;

   public AbstractTaskFactory(ListeningExecutorService config, ScheduledExecutorService scheduler, TaskConverter<E> converter) {
      this.config = config;
      this.scheduler = scheduler;
      this.converter = converter;
   }

   public static ListeningExecutorService getConfig(AbstractTaskFactory factory) {
      return factory.config;
   }

   public static ScheduledExecutorService getScheduler(AbstractTaskFactory factory) {
      return factory.scheduler;
   }

   public static TaskConverter getConverter(AbstractTaskFactory factory) {
      return factory.converter;
   }

   public static Task getNullResult() {
      return NULL_RESULT;
   }

   /**
    * Arrays.asList wraps the varargs array as a fixed-size list; calling with no tasks gives an
    * empty list.
    */
   public final ChainedTaskBuilder withInputs(E input, Task<?>... inputs) {
      return new ChainedTaskBuilder(this, input, Arrays.asList(inputs));
   }

   public final TaskBuilder withInput(E input) {
      return new TaskBuilder(this, input, null);
   }

   public final <I> DependentTaskBuilder<I> withSingleInput(E input, Task<I> task) {
      // The same task goes in three times: as the only item of the dependency list and in two
      // other argument positions.
      return new DependentTaskBuilder<>(this, input, null, task, Collections.singletonList(task), task, null);
   }

   public abstract String describe(E input);
}
