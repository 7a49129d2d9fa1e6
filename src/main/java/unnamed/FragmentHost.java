package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

/**
 * Looks up views and creates fragments for a hosting container.
 */
public abstract class FragmentHost {

  public abstract View findViewById(int id);

  public abstract boolean isStateSaved();

  /**
   * Delegates to HostedFragment.instantiate; subclasses can override this to change how fragments
   * are created.
   */
  public HostedFragment instantiate(Context context, String className, Bundle args) {
    return HostedFragment.instantiate(context, className, args);
  }
}
