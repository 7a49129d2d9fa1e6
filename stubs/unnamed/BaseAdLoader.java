// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public interface BaseAdLoader<T> {
  Task<T> load(TokenPairBase tokenPair, AdRequestBase adRequest);

  boolean canLoad(TokenPairBase tokenPair, AdRequestBase adRequest);
}
