// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public interface AdFactory<T, U, V> {
  Object wrapAdapter(TokenPair a, AdRequest b, MediationAdapterHolder c);
  void loadAdSync(TokenPair a, AdRequest b, MediationAdapterHolder c);
}
