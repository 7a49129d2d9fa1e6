// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface AdLoader<AdT> {
  default boolean canLoad(TokenPair tokenPair, AdRequest request) { return false; }

  default Task<AdT> load(TokenPair tokenPair, AdRequest request) { return null; }

  default boolean canRender(TokenPair tokenPair, AdRequest request) { return false; }

  default ListenableFuture<AdT> render(TokenPair tokenPair, AdRequest request) { return null; }
}
