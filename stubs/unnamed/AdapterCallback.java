// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public class AdapterCallback extends AdListener {
  public void onError(String message) {}

  public void onCancelled() {}
}
