// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.Context;
import java.util.concurrent.Executor;

public final class EnergyStore {
  public EnergyStore(Context a, Executor b, ComponentFactory c, ExecutorSource d) {}
}
