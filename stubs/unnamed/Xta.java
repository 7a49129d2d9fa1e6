// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

public final class Xta implements YE {
  public Xta(Context context, Looper looper, YE.a callbacks, YE.b failedListener) {}

  public void a_14() {}

  public bua a_17() throws DeadObjectException { return null; }

  @Override
  public boolean b_5() { return false; }

  @Override
  public boolean c_3() { return false; }

  @Override
  public void c() {}
}
