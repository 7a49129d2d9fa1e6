// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public interface hla<T> {
  xT<T> a_3(nsa tokenPair, fsa adRequest);

  boolean a(nsa tokenPair, fsa adRequest);
}
