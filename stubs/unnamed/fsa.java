// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public class fsa {
  public String c_2;
  public long d_4;
}
