// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class MediationAdapterHolder<AdapterT, ListenerT extends AdListener> {
  public AdapterT mediationAdapter;
  public ListenerT adListener;

  public MediationAdapterHolder(AdapterT mediationAdapter, ListenerT adListener, String className) {}
}
