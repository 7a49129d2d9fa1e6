// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public final class AdapterLoadCallback {
  public AdapterLoadCallback(MediationAdLoader a, SettableTask b, MediationAdapterHolder c) {}
}
