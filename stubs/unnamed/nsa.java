// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public class nsa {
  public nsa a;

  public Object a() { return null; }
}
