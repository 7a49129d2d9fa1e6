// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import android.os.Bundle;
import com.google.common.util.concurrent.ListenableFuture;

public class BaseLoaderFactory<T> {
  public Task<LoadResult> createLoader(AdKeySource source, Bundle bundle) { return null; }
  public ListenableFuture<RewardedAdController> load(RequestInfoHolder requestInfo, Bundle sharedData) { return null; }
}
