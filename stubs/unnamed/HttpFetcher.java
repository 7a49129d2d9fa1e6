// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public class HttpFetcher {
  public HttpFetcher(FetcherContext a) {}
  public Task<TokenPair> fetch(RequestSpec spec) { return null; }
}
