// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class PackageRequestFactory implements CacheStore {
  public PackageRequestFactory(RequestDefaults defaults, PackageConfig config) {}
}
