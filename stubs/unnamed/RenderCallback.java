// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.view.View;

public interface RenderCallback<AdT> {
  Object a(TokenPairBase tokenPair, AdRequestBase adRequest, View view, RenderSink sink);
}
