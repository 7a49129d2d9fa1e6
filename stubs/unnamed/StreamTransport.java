// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.io.InputStream;

public interface StreamTransport {
  Task<InputStream> openStream(RequestSpec spec);
}
