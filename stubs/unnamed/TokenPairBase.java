// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public class TokenPairBase {
  public TokenPairBase a;

  public Object a() { return null; }
}
