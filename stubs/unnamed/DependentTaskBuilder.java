// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.List;

public final class DependentTaskBuilder<I> extends TaskBuilder {
  public DependentTaskBuilder(AbstractTaskFactory factory, Object input, Object name, Task<I> task, List<Task<I>> inputs, Task<I> output, Object extra) {
    super(factory, input, name);
  }
}
