// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public interface VideoLifecycleCallbacks {
  void onVideoEnd();

  void onVideoPause();

  void onVideoStart();

  abstract class Stub implements VideoLifecycleCallbacks {}
}
