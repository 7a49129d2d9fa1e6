// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public interface GassService {
  GassService request(GassRequest request);

  GassResponse getResponse();
}
