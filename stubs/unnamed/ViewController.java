// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.ArrayList;
import java.util.function.BiConsumer;

public interface ViewController {
  void moveTo(int x, int y, boolean animate);

  void setLoadListener(LoadCompletionListener listener);

  void configure(Runnable urlResolver, ViewabilityChecker viewabilityChecker, StateTracker measurementHelper,
      BiConsumer<String, ArrayList<String>> urlBuilder, Runnable reporter, boolean debugLogging, Object extra,
      ClickDetector clickDetector, BinderCallback callback, ClickListener clickListener);
}
