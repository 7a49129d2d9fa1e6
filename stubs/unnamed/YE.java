// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.Bundle;

public interface YE {
  boolean b_5();

  boolean c_3();

  void c();

  interface a {
    void a(Bundle bundle);

    void a(int cause);
  }

  interface b {
    void a(GE result);
  }
}
