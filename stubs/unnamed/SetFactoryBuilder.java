// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class SetFactoryBuilder<T> {
  public SetFactoryBuilder(int individualProviderSize, int collectionProviderSize, Object extra) {}
}
