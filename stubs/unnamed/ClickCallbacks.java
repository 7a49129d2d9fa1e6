// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.view.View;

public interface ClickCallbacks {
  void a();

  void a(View view);

  void b();
}
