/*
 * Chooses between two implementations by API level, for both the overlay listener and layout
 * suppression. JELLY_BEAN_MR2 and later get the API-18 class, and lower levels get the base one.
 * Callers see the same call shape on every level.
 */
package unnamed;

import android.os.Build;
import android.view.ViewGroup;

/**
 * Static helper methods for working with {@link ViewGroup} instances across different API
 * levels.
 */
public class ViewGroupUtils {

  public static ViewVisibilityListener getOverlay(ViewGroup viewGroup) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      return new ViewVisibilityListenerApi18(viewGroup);
    } else {
      return ViewVisibilityListenerBase.create(viewGroup);
    }
  }

  public static void setSuppressLayout(ViewGroup group, boolean suppress) {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
      LayoutSuppressorApi18.suppressLayout(group, suppress);
    } else {
      LayoutSuppressorBase.suppressLayout(group, suppress);
    }
  }
}
