// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public interface AdProviderFactory<AdT> {
  default AdLoader<AdT> createLoader(int adType, String unitId) { return null; }

  default AdLoader<AdT> getProvider(int adType, String unitId) { return null; }
}
