// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.List;

public final class ChainedTask<O> {
  public ChainedTask(AbstractTaskFactory factory, Object input, Object name, Task combined, List<Task<?>> inputs, Task<O> output, Object extra) {}
}
