// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class AdKeySignal implements Consumer<Object> {
  @Override
  public void accept(Object target) {}

  public AdKeySignal(AdKeySource a) {}
}
