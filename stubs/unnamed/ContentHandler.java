// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public class ContentHandler {
  public void handle(Player player, ContentRequest contentRequest, ResultCallback resultCallback) {}
}
