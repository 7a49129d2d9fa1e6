// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.io.IOException;

public interface RequestMapper<I, O> {
  Object apply(I input) throws IOException;
}
