// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.content.Context;
import android.os.Bundle;

public final class RequestParams {
  public static class RequestBuilder {
    public void setContext(Context context) {}

    public void setRequestInfo(AdKeySource requestInfo) {}

    public void setRequestInfo(RequestInfoHolder requestInfo) {}

    public void setBundle(Bundle bundle) {}

    public RequestParams build() { return null; }
  }
}
