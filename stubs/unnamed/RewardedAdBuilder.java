// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

public interface RewardedAdBuilder {
  void setRequest(RequestParams request);

  void setConfig(RequestOptions config);

  RewardedAdBuilder build();

  ListenableFuture<RewardedAdController> toFuture();
}
