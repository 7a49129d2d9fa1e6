// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.Bundle;

public interface ProviderModule {
  AdKeySource provideKeySource();

  class RequestBuilder {
    public void setSource(AdKeySource source) {}

    public void setExtras(Bundle extras) {}

    public ProviderModule build() { return null; }
  }
}
