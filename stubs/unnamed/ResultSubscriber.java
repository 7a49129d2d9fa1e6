// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public interface ResultSubscriber {
  default void onResult(AdLoadStep step, String description) {}

  default void onResult(AdLoadStep step, String description, Throwable failure) {}

  default void deliver(AdLoadStep step, String description) {}

  default void onLog(AdLoadStep step, String description) {}

  default void onLogError(AdLoadStep step, String description, Throwable failure) {}

  default void onLogDebug(AdLoadStep step, String description) {}

  default void onLogWarn(AdLoadStep step, String description) {}
}
