// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public interface LifecycleHost {
  static LifecycleHost getDelegate(LifecycleHost host) { return null; }

  void onResume();

  void onPause();
}
