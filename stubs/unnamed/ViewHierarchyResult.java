// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.Context;
import java.util.List;

public final class ViewHierarchyResult implements Consumer<Object> {
  @Override
  public void accept(Object target) {}

  public ViewHierarchyResult(Context a, AdKeyHolder b, List c) {}
}
